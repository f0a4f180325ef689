package me.id.wallet.ui.screens.logins.mylogins

import logins.BaseLoginsViewModel
import me.id.wallet.data.model.LoginStatus
import usecase.GetLoginsUseCase as LoginsUseCase

/**
 * Passes ACTIVE as the fixed status filter to BaseLoginsViewModel.
 */
class MyLoginsViewModel(getLoginsUseCase: LoginsUseCase) :
    BaseLoginsViewModel(LoginStatus.ACTIVE, getLoginsUseCase)
