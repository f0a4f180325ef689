/*
 * Abstract binding base holding one nullable User variable, which concrete subclasses receive
 * through setUser.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.id.wallet.data.model.User;

public abstract class UserBinding2 extends ViewDataBinding {

    @Nullable
    protected User user;

    protected UserBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setUser(@Nullable User user2);
}
