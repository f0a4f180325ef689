/*
 * Streams the current User as StoreResponse values from UserAccountRepository through the
 * FlowUseCase base, which receives the dispatcher.
 */
package usecase

import account.UserAccountRepository
import app.usecase.FlowUseCase
import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import me.id.wallet.data.model.User

/**
 * Use case to fetch user information
 */
class GetUserUseCase(
    private val userAccountRepository: UserAccountRepository,
    dispatcher: CoroutineDispatcher
) : FlowUseCase<GetUserUseCase.Params, User>(dispatcher) {

    override fun load(params: Params): Flow<StoreResponse<User>> =
        userAccountRepository.observeUser(params.forceRefresh)

    /**
     * Defaults to false; the flag goes unchanged to observeUser.
     */
    data class Params(val forceRefresh: Boolean = false)
}
