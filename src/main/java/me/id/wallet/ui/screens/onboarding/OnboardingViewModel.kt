/*
 * Gives the onboarding screen a one-shot skip signal and a sign-in call that passes the activity
 * to the sign-in use case.
 */
package me.id.wallet.ui.screens.onboarding

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOf
import me.id.wallet.data.model.common.OnceEvents
import usecase.SignInUseCase

class OnboardingViewModel(
    private val signInUseCase: SignInUseCase
) : ViewModel() {

    /**
     * beenDone(true) is evaluated once, when the view model is created; the LiveData emits true
     * only if it returned true, and otherwise emits nothing.
     */
    val skipOnboarding: LiveData<Boolean> =
        flowOf(OnceEvents.SHOWED_ONBOARDING_SLIDES.beenDone(true))
            .filter { it }.asLiveData()

    suspend fun signIn(activity: AppCompatActivity) =
        signInUseCase.invoke(SignInUseCase.Params(activity))

}
