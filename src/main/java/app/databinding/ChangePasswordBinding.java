/*
 * Defines the binding for the change-password screen, which carries a view model and a presenter
 * for the layout to use, with a subclass implementing both setters. inflate loads
 * fragment_change_password with no parent and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import me.id.wallet.ui.screens.settings.changepassword.ChangePasswordViewModel;
import changepassword.ChangePasswordPresenter;
import me.id.wallet.R;

public abstract class ChangePasswordBinding extends ViewDataBinding {

        protected ChangePasswordViewModel viewModel;
        protected ChangePasswordPresenter presenter;

    protected ChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(ChangePasswordViewModel viewModel);

    public abstract void setPresenter(ChangePasswordPresenter presenter);


    /**
     * Inflates the layout with the default binding component.
     */
    public static ChangePasswordBinding inflate(LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil, so any binding adapters registered
        // there also apply to this layout.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with the given binding component.
     */
    @Deprecated
    public static ChangePasswordBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // The view is created detached (null parent, attachToRoot false), so the caller must add
        // getRoot() to a container itself.
        return (ChangePasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_change_password, null,
            false, bindingComponent);

    }
}
