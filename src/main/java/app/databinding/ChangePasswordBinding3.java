/*
 * Binds the change-password screen to a presenter and a view model: a toolbar, three included
 * password fields, five requirement hints, a mismatch message and a submit button. Setters and the
 * validation-state LiveData only set bits in dirtyFlags and request a rebind. executeBindings
 * later snapshots those bits, updates only the views whose inputs changed, and then runs the
 * included field bindings. User input flows the other way: the listener helpers built in the
 * constructor call onTextChanged, onNavigationClick and onClick with a source id, and each
 * forwards to the presenter when one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import app.databinding.adapters.CommonBindingAdapters;
import bindingadapters.StatusTextBindings;
import bindingadapters.ToolbarBindings;
import bindingadapters.ViewBindings;
import kotlin.jvm.functions.Function0;
import changepassword.ChangePasswordPresenter;
import app.databinding.callback.ActionListenerHelper;
import app.databinding.callback.BindingClickListener;
import app.databinding.callback.ClickListenerHelper;
import me.id.wallet.ui.screens.settings.changepassword.ChangePasswordViewModel;
import kotlin.Unit;
import usecase.PasswordValidation;
import me.id.wallet.R;

/**
 * Acts as the callback target for all three listener helper types, so every user event arrives
 * here tagged with the source id its helper was created with.
 */
public class ChangePasswordBinding3 extends ChangePasswordBinding2 implements ActionListenerHelper.OnActionHandler, ClickListenerHelper.NavigationHandler, BindingClickListener.ClickCallback {

    /**
     * Fourteen binding slots; slot 2, the form layout, hosts three copies of the password field
     * layout, whose bindings land in slots 10, 11 and 12.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(14);
    @Nullable
    private static final SparseIntArray sparseIds;

    static {
        includes.setIncludes(2, new String[]{"view_textfield_password", "view_textfield_password", "view_textfield_password"}, new int[]{10, 11, 12}, new int[]{R.layout.view_textfield_password, R.layout.view_textfield_password, R.layout.view_textfield_password});
        sparseIds = new SparseIntArray();
        // The app bar is found by its id and put in slot 13, which the private constructor hands
        // to the superclass.
        sparseIds.put(R.id.appBar, 13);
    }


    private final CoordinatorLayout coordinator;
    @NonNull
    private final Toolbar toolbar;
    @NonNull
    private final LinearLayout formLayout;
    @NonNull
    private final BaseEmailInfoBinding currentPasswordField;
    @NonNull
    private final BaseEmailInfoBinding newPasswordField;
    @NonNull
    private final BaseEmailInfoBinding confirmPasswordField;
    @NonNull
    private final TextView lengthHint;
    @NonNull
    private final TextView uppercaseHint;
    @NonNull
    private final TextView lowercaseHint;
    @NonNull
    private final TextView digitHint;
    @NonNull
    private final TextView symbolHint;
    @NonNull
    private final TextView errorText;
    @NonNull
    private final MaterialButton submitButton;
    /**
     * The three field listeners and two click listeners are each built once in the constructor and
     * are attached to views only when the full-refresh bit 0x8 is set.
     */
    private final CommonBindingAdapters.EmailInfoListener newPasswordListener;
    private final Function0<Unit> navigationListener;
    private final CommonBindingAdapters.EmailInfoListener confirmPasswordListener;
    private final CommonBindingAdapters.EmailInfoListener currentPasswordListener;
    private final View.OnClickListener submitListener;

    /**
     * Pending-work bits: 0x1 validation LiveData changed, 0x2 presenter set, 0x4 view model set,
     * 0x8 full refresh. 0x10 to 0x200 are set only on the local copy inside executeBindings, where
     * they choose branches. All bits start set until the constructor's invalidateAll replaces them
     * with 0x8.
     */
    private long dirtyFlags = -1L;

    public ChangePasswordBinding3(DataBindingComponent bipingComponent, View view) {
        // mapBindings walks the inflated view tree using the includes and sparseIds tables and
        // fills a 14-entry array, which the private constructor reads by index.
        this(bipingComponent, view, ViewDataBinding.mapBindings(bipingComponent, view, 14, includes, sparseIds));
    }

    private ChangePasswordBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One observed local field is reserved, the validation state with id 0; the app bar from
        // slot 13 goes to the superclass.
        super(bindingComponent, view, 1, (AppBarLayout) bindings[13]);
        this.coordinator = (CoordinatorLayout) bindings[0];
        // Each view's tag is cleared once it has been taken from the array; setRootTag then ties
        // the root view to this binding.
        this.coordinator.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        this.toolbar.setTag(null);
        this.formLayout = (LinearLayout) bindings[2];
        this.formLayout.setTag(null);
        this.currentPasswordField = (BaseEmailInfoBinding) bindings[10];
        // setContainedBinding links each field binding to this one; these are the same three
        // bindings passed to executeBindingsOn at the end of every pass.
        setContainedBinding(this.currentPasswordField);

        this.newPasswordField = (BaseEmailInfoBinding) bindings[11];
        setContainedBinding(this.newPasswordField);

        this.confirmPasswordField = (BaseEmailInfoBinding) bindings[12];
        setContainedBinding(this.confirmPasswordField);

        this.lengthHint = (TextView) bindings[3];
        this.lengthHint.setTag(null);
        this.uppercaseHint = (TextView) bindings[4];
        this.uppercaseHint.setTag(null);
        this.lowercaseHint = (TextView) bindings[5];
        this.lowercaseHint.setTag(null);
        this.digitHint = (TextView) bindings[6];
        this.digitHint.setTag(null);
        this.symbolHint = (TextView) bindings[7];
        this.symbolHint.setTag(null);
        this.errorText = (TextView) bindings[8];
        this.errorText.setTag(null);
        this.submitButton = (MaterialButton) bindings[9];
        this.submitButton.setTag(null);
        setRootTag(view);

        // The numbers are source ids. 2, 3 and 4 are the cases onTextChanged switches on (current,
        // new and confirmation password), 1 reaches onNavigationClick and 5 reaches onClick.
        this.newPasswordListener = new ActionListenerHelper(this, 3);
        this.navigationListener = new ClickListenerHelper(this, 1);
        this.confirmPasswordListener = new ActionListenerHelper(this, 4);
        this.currentPasswordListener = new ActionListenerHelper(this, 2);
        this.submitListener = new BindingClickListener(this, 5);

        // Schedules the first full bind, so titles and listeners are applied even if no variable
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment replaces the bits rather than OR-ing them. 0x8 alone passes the 0xd,
            // 0xc and 0x8 masks in executeBindings, so everything except the presenter bit is
            // recomputed. The included fields are invalidated too, so the whole form redraws.
            dirtyFlags = 0x8L;
        }
        currentPasswordField.invalidateAll();
        newPasswordField.invalidateAll();
        confirmPasswordField.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if this binding or any of the three included fields still has
        // unapplied changes.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (currentPasswordField.hasPendingBindings()) {
            return true;
        }
        if (newPasswordField.hasPendingBindings()) {
            return true;
        }
        if (confirmPasswordField.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed, the validation-state LiveData registered in
        // executeBindings; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeValidity((LiveData<PasswordValidation>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeValidity(LiveData<PasswordValidation> liveData, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; setting 0x1 makes the next pass
        // re-read every validation-driven view.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The same lifecycle owner is handed to each included field binding, so the whole form
        // follows this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        currentPasswordField.setLifecycleOwner(lifecycleOwner);
        newPasswordField.setLifecycleOwner(lifecycleOwner);
        confirmPasswordField.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean isVariable = true;
        // 18 is the presenter variable id and 47 the viewModel id; any other id returns false, so
        // the caller knows the variable was not handled.
        if (18 == variableId) {
            setPresenter((ChangePasswordPresenter) object);
        } else if (47 == variableId) {
            setViewModel((ChangePasswordViewModel) object);
        } else {
            isVariable = false;
        }
        return isVariable;
    }

    @Override
    public void setPresenter(@Nullable ChangePasswordPresenter _presenter) {
        // The 0x2 bit is in none of the masks executeBindings tests, so a new presenter updates no
        // view. The event handlers read this.presenter each time they fire instead.
        this.presenter = _presenter;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ChangePasswordViewModel _viewModel) {
        // 0x4 falls within both 0xd and 0xc. A new view model therefore re-reads the minimum
        // length, re-registers the validation LiveData and rebinds every requirement view.
        this.viewModel = _viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public final void onTextChanged(int sourceId, CharSequence s, int arg1, int arg2, int arg3) {
        // Source ids other than 2, 3 and 4 fall through with no effect.
        switch (sourceId) {
            case 2: {
                // The field is copied to a local once, so the null check and the call see the same
                // presenter; with no presenter the text change is dropped.
                final ChangePasswordPresenter presenter = this.presenter;
                boolean presenterNotNull = presenter != null ? true : false;
                if (presenterNotNull) {
                    presenter.onCurrentPasswordChanged(s);
                }
                break;
            }
            case 3: {
                final ChangePasswordPresenter presenter = this.presenter;
                boolean presenterNotNull = presenter != null ? true : false;
                if (presenterNotNull) {
                    presenter.onNewPasswordChanged(s);
                }
                break;
            }
            case 4: {
                final ChangePasswordPresenter presenter = this.presenter;
                boolean presenterNotNull = presenter != null ? true : false;
                if (presenterNotNull) {
                    presenter.onConfirmationPasswordChanged(s);
                }
                break;
            }
        }
    }

    @Override
    public final Unit onNavigationClick(int sourceId) {
        // Back navigation is forwarded only when a presenter is set; null is returned either way.
        final ChangePasswordPresenter presenter = this.presenter;
        boolean presenterNotNull = presenter != null ? true : false;
        if (presenterNotNull) {
            presenter.goBack();
        }
        return null;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // sourceId is not checked, because the submit button (id 5) is the only view given a
        // BindingClickListener.
        final ChangePasswordPresenter presenter = this.presenter;
        boolean presenterNotNull = presenter != null ? true : false;
        if (presenterNotNull) {
            presenter.changePassword();
        }
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A setter or LiveData change that arrives
        // mid-pass sets fresh bits and requests another pass, so it is not lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final ChangePasswordViewModel localViewModel = viewModel;
        // 0xd combines validation change, view model change and full refresh; the
        // validation-derived values are computed only when one of these is pending.
        long validationFlags = dirtyFlags & 0xdL;
        int viewModelMinPasswordLength;
        String localMinLengthHint;
        PasswordValidation localPasswordValidation;
        boolean localContainsNumber;
        boolean localPasswordValidationIsNull;
        boolean localConfirmationPasswordEmpty;
        boolean localContainsSymbol;
        boolean localContainsUpperCaseLetter;
        boolean localValid;
        boolean localContainsLowerCaseLetter;
        boolean localMatchConfirmationPassword;
        boolean localMeetLengthCondition;
        if (validationFlags != 0) {
            // The minimum length depends only on the view model, so it is read for 0x4 or 0x8.
            // With no view model it falls back to 0, and the hint is formatted with that 0.
            if ((dirtyFlags & 0xcL) != 0) {
                if (localViewModel != null) {
                    viewModelMinPasswordLength = localViewModel.getMinPasswordLength();
                } else {
                    viewModelMinPasswordLength = 0;
                }
                localMinLengthHint = digitHint.getResources().getString(R.string.change_password_requirement_length, Integer.valueOf(viewModelMinPasswordLength));
            } else {
                viewModelMinPasswordLength = 0;
                localMinLengthHint = null;
            }
            final LiveData<PasswordValidation> viewModelGetValidationState;
            if (localViewModel != null) {
                viewModelGetValidationState = localViewModel.getValidationState();
            } else {
                viewModelGetValidationState = null;
            }
            // Moves observation slot 0 to the current view model's LiveData; passing null, when
            // there is no view model, drops the earlier observation.
            updateLiveDataRegistration(0, viewModelGetValidationState);
            if (viewModelGetValidationState != null) {
                localPasswordValidation = viewModelGetValidationState.getValue();
            } else {
                localPasswordValidation = null;
            }
            String localConfirmationPassword;
            // A missing validation state leaves every requirement false and the confirmation text
            // null.
            if (localPasswordValidation != null) {
                localContainsNumber = localPasswordValidation.getContainsNumber();
                // localContainsSymbol holds isNotBannedPassword(), and that is the value
                // symbolHint is bound to.
                localContainsSymbol = localPasswordValidation.isNotBannedPassword();
                localContainsUpperCaseLetter = localPasswordValidation.getContainsUpperCaseLetter();
                localConfirmationPassword = localPasswordValidation.getConfirmationPassword();
                localValid = localPasswordValidation.getValid();
                localContainsLowerCaseLetter = localPasswordValidation.getContainsLowerCaseLetter();
                localMatchConfirmationPassword = localPasswordValidation.getMatchConfirmationPassword();
                localMeetLengthCondition = localPasswordValidation.getMeetLengthCondition();
            } else {
                localContainsNumber = false;
                localContainsSymbol = false;
                localContainsUpperCaseLetter = false;
                localValid = false;
                localContainsLowerCaseLetter = false;
                localMatchConfirmationPassword = false;
                localMeetLengthCondition = false;
                localConfirmationPassword = null;
            }
            localPasswordValidationIsNull = localPasswordValidation == null;
            // 0x80: no validation state yet, 0x40: state present
            if (validationFlags != 0) {
                if (localPasswordValidationIsNull) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // A null confirmation counts as not empty; only an empty confirmation string passes
            // true to setGone for errorText.
            localConfirmationPasswordEmpty = localConfirmationPassword != null ? localConfirmationPassword.isEmpty() : false;
        } else {
            localConfirmationPasswordEmpty = false;
            localContainsNumber = false;
            viewModelMinPasswordLength = 0;
            localPasswordValidationIsNull = false;
            localContainsSymbol = false;
            localContainsUpperCaseLetter = false;
            localValid = false;
            localContainsLowerCaseLetter = false;
            localMatchConfirmationPassword = false;
            localMeetLengthCondition = false;
            localMinLengthHint = null;
            localPasswordValidation = null;
        }
        boolean localCurrentPasswordMeetsLength;
        // The current-password length result is read only when a validation state exists (0x40).
        if ((0x40L & dirtyFlags) != 0 && localPasswordValidation != null) {
            localCurrentPasswordMeetsLength = localPasswordValidation.getCurrentPasswordMeetLengthCondition();
        } else {
            localCurrentPasswordMeetsLength = false;
        }
        long currentLengthFlags = dirtyFlags & 0xdL;
        if (currentLengthFlags != 0) {
            // With no validation state, the current password is treated as meeting the length
            // rule, so no length error is produced before any state arrives.
            if (localPasswordValidationIsNull) {
                localCurrentPasswordMeetsLength = true;
            }
            if (currentLengthFlags != 0) {
                if (localCurrentPasswordMeetsLength) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            localCurrentPasswordMeetsLength = false;
        }
        boolean localHideLengthError;
        // When the current password fails the length rule (0x100), an empty current password still
        // hides the error. A null one does not hide it.
        if ((dirtyFlags & 0x100L) != 0) {
            String localCurrentPassword;
            if (localPasswordValidation != null) {
                localCurrentPassword = localPasswordValidation.getCurrentPassword();
            } else {
                localCurrentPassword = null;
            }
            if (localCurrentPassword != null) {
                localHideLengthError = localCurrentPassword.isEmpty();
            } else {
                localHideLengthError = false;
            }
        } else {
            localHideLengthError = false;
        }
        long lengthErrorFlags = dirtyFlags & 0xdL;
        if (lengthErrorFlags != 0) {
            // Meeting the length rule always hides the error; the outcome is recorded as 0x20 for
            // hidden or 0x10 for shown.
            if (localCurrentPasswordMeetsLength) {
                localHideLengthError = true;
            }
            if (lengthErrorFlags != 0) {
                if (localHideLengthError) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        } else {
            localHideLengthError = false;
        }
        String localLengthError;
        if ((dirtyFlags & 0x10L) != 0) {
            // Example: a current password "abc" that fails the length check with a minimum of 8
            // takes 0x40, then 0x100, then 0x10, and the error is formatted with 8. With "" it
            // takes 0x20 instead, and no error is formatted.
            int minLength = localViewModel != null ? localViewModel.getMinPasswordLength() : viewModelMinPasswordLength;
            localLengthError = getRoot().getResources().getString(R.string.change_password_error_length, Integer.valueOf(minLength));
        } else {
            localLengthError = null;
        }
        long bindFlags = 0xdL & dirtyFlags;
        // When the error is hidden, null is what setDescription receives below.
        if (bindFlags == 0 || localHideLengthError) {
            localLengthError = null;
        }

        // One-time setup applied only on a full refresh: toolbar navigation, the three field
        // titles and listeners, and the submit click.
        if ((0x8L & dirtyFlags) != 0) {
            ToolbarBindings.setNavigationClickListener(toolbar, navigationListener);
            currentPasswordField.setTitle(getRoot().getResources().getString(R.string.change_password_current));
            currentPasswordField.setListener(currentPasswordListener);
            newPasswordField.setTitle(getRoot().getResources().getString(R.string.change_password_new));
            newPasswordField.setListener(newPasswordListener);
            confirmPasswordField.setTitle(getRoot().getResources().getString(R.string.change_password_confirm));
            confirmPasswordField.setListener(confirmPasswordListener);
            submitButton.setOnClickListener(submitListener);
        }
        // Every requirement view is rebound together with the validation state. The submit button
        // is enabled only when the state reports valid, and stays disabled while there is no
        // state.
        if (bindFlags != 0) {
            currentPasswordField.setDescription(localLengthError);
            StatusTextBindings.bindRequirementState(lengthHint, localMeetLengthCondition, localPasswordValidation);
            StatusTextBindings.bindRequirementState(uppercaseHint, localContainsUpperCaseLetter, localPasswordValidation);
            StatusTextBindings.bindRequirementState(lowercaseHint, localContainsLowerCaseLetter, localPasswordValidation);
            StatusTextBindings.bindRequirementState(digitHint, localContainsNumber, localPasswordValidation);
            StatusTextBindings.bindRequirementState(symbolHint, localContainsSymbol, localPasswordValidation);
            // errorText gets two bindings: a visibility rule (gone for an empty confirmation) and
            // the confirmation-match requirement state.
            ViewBindings.setGone(errorText, localConfirmationPasswordEmpty);
            StatusTextBindings.bindRequirementState(errorText, localMatchConfirmationPassword, localPasswordValidation);
            submitButton.setEnabled(localValid);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The length hint text changes only with the view model or a full refresh, because the
            // minimum length comes from the view model alone.
            CommonBindingAdapters.setText(lengthHint, localMinLengthHint);
        }
        // The included field bindings run last, so the titles, listeners and description just set
        // on them are applied in this same pass.
        executeBindingsOn(currentPasswordField);
        executeBindingsOn(newPasswordField);
        executeBindingsOn(confirmPasswordField);
    }
}
