/*
 * Passes the rate-app dialog's two actions to their use cases: rating puts the current Activity
 * into its params, and remind-me-later passes a fixed Params object. Each call suspends and
 * returns the use case's result.
 */
package me.id.wallet.ui.screens.rateapp

import android.app.Activity
import androidx.lifecycle.ViewModel
import usecase.RateAppRemindMeLaterUseCase
import usecase.RateAppUseCase

class RateAppViewModel internal constructor(
    private val rateAppUseCase: RateAppUseCase,
    private val rateAppRemindMeLaterUseCase: RateAppRemindMeLaterUseCase,
) : ViewModel() {

    suspend fun rateApp(activity: Activity) =
        rateAppUseCase(RateAppUseCase.Params(activity))

    suspend fun remindMeLater() = rateAppRemindMeLaterUseCase(RateAppRemindMeLaterUseCase.Params)
}
