/*
 * Abstract binding base for the change-password content view: it exposes the app bar view and
 * holds the presenter and view-model variables that concrete subclasses fill through the two
 * abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import changepassword.ChangePasswordPresenter;
import me.id.wallet.ui.screens.settings.changepassword.ChangePasswordViewModel;

public abstract class ChangePasswordBinding2 extends ViewDataBinding {

    /**
     * Fixed once in the constructor from the view passed in by the subclass.
     */
    @NonNull
    public final AppBarLayout appBar;
    @Nullable
    protected ChangePasswordPresenter presenter;
    @Nullable
    protected ChangePasswordViewModel viewModel;

    protected ChangePasswordBinding2(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar2;
    }

    public abstract void setPresenter(@Nullable ChangePasswordPresenter changePasswordPresenter);

    public abstract void setViewModel(@Nullable ChangePasswordViewModel changePasswordViewModel);
}
