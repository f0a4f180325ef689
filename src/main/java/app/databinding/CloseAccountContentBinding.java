/*
 * Declares the binding for the close-account content layout. It exposes the app bar, text input,
 * message text and scroll view as fields, and holds a presenter and a view model that a subclass
 * binds through the two abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import closeaccount.CloseAccountPresenter;
import me.id.wallet.ui.screens.settings.closeaccount.CloseAccountViewModel;

public abstract class CloseAccountContentBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;

    public final AppCompatEditText input;

    public final TextView message;

    public final NestedScrollView scrollView;

    protected CloseAccountPresenter mPresenter;

    protected CloseAccountViewModel mViewModel;

    /**
     * The view arguments come from the subclass, which finds them in the inflated layout. The
     * count is passed through to ViewDataBinding as the number of fields it observes.
     */
    protected CloseAccountContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayout, AppCompatEditText input, TextView message,
        NestedScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.input = input;
        this.message = message;
        this.scrollView = scrollView;
    }

    public abstract void setPresenter(CloseAccountPresenter presenter);

    public abstract void setViewModel(CloseAccountViewModel viewModel);
}
