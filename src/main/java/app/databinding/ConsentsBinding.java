/*
 * Defines the binding for the my-consents screen. It carries a MyConsentsViewModel and a
 * ConsentMenuView presenter, which a subclass stores and applies. inflate builds
 * fragment_my_consents without a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import consent.ConsentMenuView;
import me.id.wallet.ui.screens.consents.MyConsentsViewModel;
import me.id.wallet.R;

public abstract class ConsentsBinding extends ViewDataBinding {

        protected MyConsentsViewModel viewModel;
        protected ConsentMenuView presenter;

    protected ConsentsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(MyConsentsViewModel viewModel);

    public abstract void setPresenter(ConsentMenuView presenter);

    /**
     * Inflates the layout with the default binding component.
     */
    public static ConsentsBinding inflate(LayoutInflater inflater) {
        // Uses the default component held by DataBindingUtil, so the same binding adapters apply
        // as elsewhere.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with the given binding component.
     */
    @Deprecated
    public static ConsentsBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With no parent, the root gets no container layout params here, and the caller attaches
        // getRoot() later.
        return (ConsentsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_consents, null,
            false, bindingComponent);

    }
}
