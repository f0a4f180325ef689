/*
 * Saves a new default home page by passing the chosen HomePage to the account preferences
 * repository, without checks and without a result.
 */
package usecase

import account.AccountPreferencesRepository
import app.usecase.CoroutineUseCase
import kotlinx.coroutines.CoroutineDispatcher
import me.id.wallet.data.model.HomePage

internal class ChangeDefaultHomePageUseCase(
    private val accountPreferencesRepository: AccountPreferencesRepository,
    dispatcher: CoroutineDispatcher
) : CoroutineUseCase<ChangeDefaultHomePageUseCase.Params, Unit>(dispatcher) {

    override suspend fun execute(params: Params) {
        accountPreferencesRepository.updateDefaultHomePage(params.homePage)
    }

    /**
     * Holds only the page to store, so callers build one Params per change.
     */
    data class Params(val homePage: HomePage)
}
