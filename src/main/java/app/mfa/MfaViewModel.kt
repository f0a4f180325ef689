/*
 * Base view model for MFA-guarded screens. It turns the session observation use case into a
 * LiveData that MfaBaseFragment reads once to decide whether to sign in. It hands the sign-in
 * itself to the MFA use case with the calling activity.
 */
package app.mfa

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.asLiveData
import app.event.Result
import me.id.wallet.ui.common.SecurityFactorsActions
import ui.extensions.filterSuccess
import usecase.ObserveSessionUseCase
import usecase.SignInMfaUseCase

abstract class MfaViewModel(
    trackMfaLoginRequiredUseCase: ObserveSessionUseCase,
    private val signInMfaUseCase: SignInMfaUseCase
) : SecurityFactorsActions() {

    /**
     * Only values passed by filterSuccess reach the LiveData, and asLiveData starts collecting
     * once the LiveData has an active observer.
     */
    private val mfaLoginRequiredFlow = trackMfaLoginRequiredUseCase.invoke(ObserveSessionUseCase.NoParams)
        .filterSuccess()
    val mfaLoginRequiredLiveData = mfaLoginRequiredFlow.asLiveData()

    /**
     * Returns the use case's result unchanged, and the caller checks isSuccess.
     */
    suspend fun signInMfa(activity: AppCompatActivity): Result<Unit> {
        return signInMfaUseCase.invoke(
            SignInMfaUseCase.Params(activity)
        )
    }

    /**
     * After the MFA sign-in the screen's data is loaded again.
     */
    open fun onSignInSuccess() = refresh()

}
