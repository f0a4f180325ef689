/*
 * Abstract base for bindings that show an InformationSection; subclasses implement setItem and
 * keep the value in item.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.onboarding.InformationSection;

public abstract class ItemBindingBase extends ViewDataBinding {

    //region Abstract Functions
    public abstract void setItem(InformationSection item);
    //endregion

    //region Properties

    protected InformationSection item;

    //endregion

    //region Constructors

    protected ItemBindingBase(Object dataBindingComponent, View root, int localFieldCount) {
        // localFieldCount is the number of observable slots the subclass will register.
        super(dataBindingComponent, root, localFieldCount);
    }

    //endregion
}
