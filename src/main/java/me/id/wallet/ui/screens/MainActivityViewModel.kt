package me.id.wallet.ui.screens

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.ViewModel
import usecase.ObserveSessionUseCase

class MainActivityViewModel @ViewModelInject constructor(
    trackLoadSessions: ObserveSessionUseCase
) :
    ViewModel() {

    /**
     * Built once per ViewModel instance, so a configuration change reuses this same session
     * stream.
     */
    val sessionState = trackLoadSessions.execute(ObserveSessionUseCase.SessionParams)
}
