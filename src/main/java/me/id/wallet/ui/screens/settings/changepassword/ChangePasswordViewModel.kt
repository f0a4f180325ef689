/*
 * Holds the current, new and confirmation passwords as state flows and re-runs the validator each
 * time any of them changes. The validated output, after filterSuccess, is exposed as LiveData, and
 * changePassword submits its latest value. A submit made before that LiveData has a value returns
 * a failure without calling the change use case.
 */
package me.id.wallet.ui.screens.settings.changepassword

import androidx.lifecycle.asLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import ui.extensions.filterSuccess
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import app.mfa.MfaViewModel
import app.event.Result
import usecase.ChangePasswordUseCase
import usecase.ChangePasswordUseCase2
import usecase.SignInMfaUseCase
import usecase.ObserveSessionUseCase

@HiltViewModel
class ChangePasswordViewModel @Inject internal constructor(
    signInMfaUseCase: SignInMfaUseCase,
    trackMfaLoginRequiredUseCase: ObserveSessionUseCase,
    private val changePasswordValidatorUseCase: ChangePasswordUseCase2,
    private val changePasswordUseCase: ChangePasswordUseCase,
) : MfaViewModel(trackMfaLoginRequiredUseCase, signInMfaUseCase) {

    /**
     * Starting every field as an empty string lets combine emit immediately, so validation runs
     * once before the user types anything.
     */
    private val currentPassword = MutableStateFlow("")
    private val newPassword = MutableStateFlow("")
    private val confirmationPassword = MutableStateFlow("")

    val minPasswordLength = 8
    val validationState = combine(
        currentPassword,
        newPassword,
        confirmationPassword
    ) { currentPassword, newPassword, confirmationPassword ->
        changePasswordValidatorUseCase(
            ChangePasswordUseCase2.Params(currentPassword, newPassword, confirmationPassword)
        )
    }
        .filterSuccess()
        .asLiveData()

    fun setCurrentPassword(currentPassword: String) {
        this.currentPassword.value = currentPassword
    }

    fun setNewPassword(newPassword: String) {
        this.newPassword.value = newPassword
    }

    fun setConfirmationPassword(confirmationPassword: String) {
        this.confirmationPassword.value = confirmationPassword
    }

    suspend fun changePassword(): Result<Unit> {
        // LiveData built with asLiveData has no value until it has emitted while observed; in that
        // case a failed Result is returned instead of throwing.
        val validationState = validationState.value
            ?: return Result.failure(IllegalStateException("Password validation state is not valid."))
        return changePasswordUseCase(ChangePasswordUseCase.Params(validationState))
    }
}
