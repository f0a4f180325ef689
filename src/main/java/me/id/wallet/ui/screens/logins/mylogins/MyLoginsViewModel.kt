/*
 * Login list view model fixed to LoginStatus.ACTIVE; its loading comes from BaseLoginsViewModel.
 */
package me.id.wallet.ui.screens.logins.mylogins

import logins.BaseLoginsViewModel
import me.id.wallet.data.model.LoginStatus
import usecase.GetLoginsUseCase

class MyLoginsViewModel(getLoginsUseCase: GetLoginsUseCase) :
    BaseLoginsViewModel(LoginStatus.ACTIVE, getLoginsUseCase)
