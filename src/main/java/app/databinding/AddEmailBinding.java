/*
 * Abstract binding for the add-email screen. It holds a bindable view model and presenter whose
 * setters a subclass implements, and it offers inflate methods that build the fragment_add_email
 * layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.email.AddEmailHandler;
import me.id.wallet.ui.screens.dashboard.menu.email.add.AddEmailViewModel;
import me.id.wallet.R;

public abstract class AddEmailBinding extends ViewDataBinding {

    @Bindable
    protected AddEmailViewModel viewModel;

    @Bindable
    protected AddEmailHandler presenter;

    protected AddEmailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static AddEmailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component registered through DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AddEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return (AddEmailBinding) inflateInternal(
                inflater,
                R.layout.fragment_add_email,
                null,
                false,
                component
        );
    }

    public abstract void setViewModel(@Nullable AddEmailViewModel viewModel);

    public abstract void setPresenter(@Nullable AddEmailHandler presenter);

}
