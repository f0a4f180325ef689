package me.id.wallet.ui.screens.preferences.defaulthomepage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import extensions.FlowSource
import me.id.wallet.data.model.HomePage
import usecase.ChangeDefaultHomePageUseCase
import usecase.GetHomePageUseCase

/**
 * View model for selecting the default home page.
 *
 * @constructor Creates a [SelectDefaultHomePageViewModel].
 *
 * @param getDefaultHomePageUseCase the use case to get the default home page.
 * @param changeDefaultHomePageUseCase the use case to change the default home page.
 */
internal class SelectDefaultHomePageViewModel(
    private val getDefaultHomePageUseCase: GetHomePageUseCase,
    private val changeDefaultHomePageUseCase: ChangeDefaultHomePageUseCase
) :
    ViewModel() {

    /**
     * The current default home page.
     */
    val homePage = FlowSource(getDefaultHomePageUseCase(GetHomePageUseCase.Params(false)), null).asLiveData()

    /**
     * Function to change home page.
     */
    suspend fun changeHomePage(homePage: HomePage) =
        changeDefaultHomePageUseCase(ChangeDefaultHomePageUseCase.Params(homePage))
}
