/*
 * Supplies the security factors screen with the user's factors and an MFA-enabled flag, on top of
 * the MFA login handling in its base class. Factors are fetched through a flow and exposed as
 * LiveData. Enrolling a factor calls refresh, so the list can change afterwards.
 */
package me.id.wallet.ui.screens.secutityfactors

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import extensions.FlowSource
import kotlinx.coroutines.flow.map
import ui.extensions.filterSuccess
import me.id.wallet.data.model.Factor
import me.id.wallet.data.model.factors
import me.id.wallet.ui.common.launchFlow
import app.mfa.MfaViewModel
import usecase.AddMfaFactorUseCase
import usecase.GetUserFactorsUseCase
import usecase.ObserveSessionUseCase
import usecase.ObserveSignedInUseCase
import usecase.SignInMfaUseCase

class SecurityFactorsViewModel internal constructor(
    signInMfaUseCase: SignInMfaUseCase,
    trackMfaLoginRequiredUseCase: ObserveSessionUseCase,
    trackMfaEnabledUseCase: ObserveSignedInUseCase,
    private val addMfaFactorUseCase: AddMfaFactorUseCase,
    private val getFactorsUseCase: GetUserFactorsUseCase,
) : MfaViewModel(trackMfaLoginRequiredUseCase, signInMfaUseCase) {

    private val factorsFlow = launchFlow(true) {
        getFactorsUseCase(GetUserFactorsUseCase.Params(it))
    }

    /**
     * Only successful emissions reach the LiveData; failed results are dropped rather than
     * exposed.
     */
    val mfaEnabled: LiveData<Boolean> = trackMfaEnabledUseCase(ObserveSignedInUseCase.NoParams)
        .filterSuccess()
        .asLiveData()

    // Only the factors that can still be enrolled are listed
    val factors: LiveData<List<Factor>> = FlowSource(factorsFlow, null).map { userFactors ->
        userFactors.factors.filter { it.isEnrollable }
    }.asLiveData()

    /**
     * refresh runs after the use case returns, whatever its outcome, and the use case's result is
     * still returned to the caller.
     */
    suspend fun enrollFactor(activity: Activity, factor: Factor) = addMfaFactorUseCase(
        AddMfaFactorUseCase.Params(activity, factor)
    ).also { refresh() }
}
