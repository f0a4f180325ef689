/*
 * Abstract binding holding one bindable, nullable User; the constructor forwards its arguments to
 * ViewDataBinding unchanged and a subclass supplies setUser.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import me.id.wallet.data.model.User;

public abstract class UserBinding extends ViewDataBinding {

    @Bindable
    protected User user;

    protected UserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setUser(@Nullable User user);

}
