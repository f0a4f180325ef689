/*
 * Binds an email entry layout to its view model and handler. Setters and LiveData changes set bits
 * in mDirtyFlags and request a rebind, and executeBindings then applies only the work those bits
 * select. The submit button's enabled state follows the view model's email-valid LiveData, which
 * is observed through local field 0 and routed back through onFieldChange. Text changes and submit
 * clicks reach onTextChanged and onClick, which read the current handler when the event fires, so
 * a handler set after binding is still used.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.adapters.CommonBindingAdapters;
import app.databinding.callback.ActionListenerHelper;
import app.databinding.callback.BindingClickListener;

public class AddEmailBindingImpl2 extends AddEmailBinding2 implements ActionListenerHelper.OnActionHandler, BindingClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Dirty bits are 0x1 for an email-valid LiveData change, 0x2 for handler set, 0x4 for view
     * model set and 0x8 for a full rebind. Starting at -1L sets every bit, so the first
     * executeBindings does all of its work.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final CommonBindingAdapters.EmailInfoListener mCallback1;

    public AddEmailBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 3 views into an array in the order the private
        // constructor reads it: 0 is the root, 1 the email input and 2 the submit button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AddEmailBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves the single observer slot used for the email-valid
        // LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            );
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.submitButton.setTag(null);
        this.emailInput.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ActionListenerHelper(this, 1);
        mCallback2 = new BindingClickListener(this, 2);
        // Marks everything dirty so the listeners and the button state are applied on the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 alone is enough, because every mask in executeBindings includes
                // 0x8 and so all of its blocks run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
                // Id 18 selects the handler and id 47 the view model. Any other id returns false,
                // telling the caller this layout has no such variable.
                if (18 == variableId) {
                    setHandler((app.email.AddEmailHandler) variable);
        }
        else if (47 == variableId) {
                    setViewModel((me.id.wallet.ui.screens.dashboard.menu.email.add.AddEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable app.email.AddEmailHandler Handler) {
        // Bit 0x2 is in no executeBindings mask, because the handler is read only when an event
        // fires. The requested rebind therefore changes no view.
        this.handler = Handler;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable me.id.wallet.ui.screens.dashboard.menu.email.add.AddEmailViewModel ViewModel) {
        // Bit 0x4 is in mask 0xd, so executeBindings calls getEmailValid() again and moves the
        // LiveData observation to the new instance.
        this.viewModel = ViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the email-valid LiveData registered in executeBindings. Any
                // other slot reports no change.
                return onChangeViewModelIsEmailValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEmailValid(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsEmailValid, int fieldId) {
        // Only fieldId 0, the value itself changing, marks 0x1. Returning true lets the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. Bits set while this pass runs then
        // start another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.id.wallet.ui.screens.dashboard.menu.email.add.AddEmailViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEmailValidGet = null;
        java.lang.Boolean viewModelIsEmailValid = null;
        boolean viewModelIsEmailValidBoolean = false;

        // Mask 0xd is 0x1 | 0x4 | 0x8: a new LiveData value, a new view model or a full rebind all
        // require reading the valid flag again.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.getEmailValid()
                    viewModelIsEmailValidGet = viewModel.getEmailValid();
                }
            // When the view model is null, null is registered, which drops any earlier
            // observation. A cleared or replaced view model then no longer drives the button.
            updateLiveDataRegistration(0, viewModelIsEmailValidGet);


            if ((dirtyFlags & 0xdL) != 0) {
                // A null LiveData and a null value both end as false after safeUnbox, so the
                // button stays disabled until the view model reports true.
                if (viewModelIsEmailValidGet != null) {
                    // read viewModel.getEmailValid().getValue()
                    viewModelIsEmailValid = viewModelIsEmailValidGet.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getEmailValid().getValue())
                viewModelIsEmailValidBoolean = androidx.databinding.ViewDataBinding.safeUnbox((viewModelIsEmailValid));
            }
        }
        // Listeners are installed only on a full rebind. They call back into this object, so they
        // never need replacing when the variables change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.submitButton.setOnClickListener(this.mCallback2);
            CommonBindingAdapters.bindEmailInput(this.emailInput, null, this.mCallback1, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // For example, a value of true enables the button. False, null or no view model at all
            // disables it.
            this.submitButton.setEnabled(viewModelIsEmailValidBoolean);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onTextChanged(int number, java.lang.CharSequence sequence, int number2, int number3, int number4) {
        // handler
        app.email.AddEmailHandler handler = this.handler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler.onEmailChanged(sequence)



        handlerJavaLangObjectNull = (handler) != (null);
        // The handler may not be set yet or may have been cleared. In either case the text change
        // is simply not forwarded.
        if (handlerJavaLangObjectNull) {



            handler.onEmailChanged(sequence);
        }
    }
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // handler
        app.email.AddEmailHandler handler = this.handler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler.onSubmit()



        handlerJavaLangObjectNull = (handler) != (null);
        // sourceId is not checked, because mCallback2 is the only click listener this binding
        // creates.
        if (handlerJavaLangObjectNull) {



            handler.onAddEmail();
        }
    }
}
