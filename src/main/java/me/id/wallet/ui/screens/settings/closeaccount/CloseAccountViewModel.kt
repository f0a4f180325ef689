/*
 * Keeps the close-account state: the reason list from the use case, the chosen reason in a state
 * flow exposed as LiveData, and the comment in a plain field. closeAccount reads the reason and
 * comment when it is called and sends both to the use case, while signOut only forwards the
 * activity. The init block reads the first reason list so that a failure is logged early.
 */
package me.id.wallet.ui.screens.settings.closeaccount

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.log.Logger
import app.mfa.MfaViewModel
import me.id.wallet.data.model.Reason
import extensions.successData
import usecase.CloseAccountUseCase
import usecase.GetReasonsUseCase
import usecase.ObserveSessionUseCase
import usecase.SignInMfaUseCase
import usecase.SignOutUseCase

class CloseAccountViewModel(
    signInMfaUseCase: SignInMfaUseCase,
    trackMfaLoginRequiredUseCase: ObserveSessionUseCase,
    getCloseAccountReasonsUseCase: GetReasonsUseCase,
    private val closeAccountUseCase: CloseAccountUseCase,
    private val signOutUseCase: SignOutUseCase
) : MfaViewModel(trackMfaLoginRequiredUseCase, signInMfaUseCase) {

    /**
     * Null until selectReason is called, so closeAccount can send a null reason.
     */
    private val selectedReasonState = MutableStateFlow<Reason?>(null)

    /**
     * Not observable; it stays null until setComment is first called.
     */
    private var comment: String? = null

    val reasons: Flow<List<Reason>> = getCloseAccountReasonsUseCase(GetReasonsUseCase.Params(false)).successData()

    /**
     * closeAccount reads the reason through this LiveData's value instead of reading
     * selectedReasonState directly.
     */
    val selectedReason = selectedReasonState.asLiveData()

    init {
        // A failing reasons flow is caught and logged, so the error does not escape
        // viewModelScope.
        viewModelScope.launch {
            runCatching {
                reasons.first()
            }.onFailure {
                Logger.log(it, "A non-fatal error happened.")
            }
        }
    }

    suspend fun closeAccount() =
        closeAccountUseCase(CloseAccountUseCase.Params(selectedReason.value, comment))

    suspend fun signOut(activity: AppCompatActivity) =
        signOutUseCase(SignOutUseCase.Params(activity))

    fun selectReason(reason: Reason) {
        // Setting a reason equal to the current one emits nothing new, because StateFlow skips
        // equal values.
        selectedReasonState.value = reason
    }

    fun setComment(comment: String) {
        this.comment = comment
    }
}
