package me.id.wallet.ui.screens.splash

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.event.Result
import usecase.ObserveSignedInUseCase

class SplashFragmentViewModel @ViewModelInject constructor(
    observeSignedInUseCase: ObserveSignedInUseCase
) : ViewModel() {

    /**
     * The session state; its first result tells the splash screen that the session is known.
     */
    val sessionState: LiveData<Result<Boolean>> =
        observeSignedInUseCase.invokeAsLiveData(ObserveSignedInUseCase.NoParams)
}
