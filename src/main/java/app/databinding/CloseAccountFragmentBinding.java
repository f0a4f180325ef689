/*
 * Declares the binding for the close-account fragment layout, which holds the content binding as a
 * child. Its static inflate methods build it from R.layout.fragment_close_account with the default
 * binding component unless one is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import closeaccount.CloseAccountPresenter;
import me.id.wallet.ui.screens.settings.closeaccount.CloseAccountViewModel;
import me.id.wallet.R;

public abstract class CloseAccountFragmentBinding extends ViewDataBinding {
    /**
     * Child binding for the included content layout; the implementation passes the presenter and
     * view model down to it.
     */
    public final CloseAccountContentBinding content;

    protected CloseAccountPresenter mPresenter;

    protected CloseAccountViewModel mViewModel;

    protected CloseAccountFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CloseAccountContentBinding content) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
    }

    public abstract void setPresenter(CloseAccountPresenter presenter);

    public abstract void setViewModel(CloseAccountViewModel viewModel);

    public static CloseAccountFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CloseAccountFragmentBinding inflate(LayoutInflater inflater,
        Object bindingComponent) {
        // Inflates with no parent and no attach, so the caller must add the returned root view to
        // a hierarchy itself.
        return (CloseAccountFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_close_account, null, false, bindingComponent);
    }
}
