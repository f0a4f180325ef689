/*
 * refresh() emits into refreshSignal; createRefreshableStreamFlow receives that flow with the
 * refreshing and error flows and calls the use case with a forceRefresh flag, while refreshing and
 * errors are read from the two flows it is handed.
 */
package logins

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.event.Event
import extensions.createRefreshableStreamFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import me.id.wallet.data.model.Login
import me.id.wallet.data.model.LoginStatus
import usecase.GetLoginsUseCase

/** The logins of one status, fetched when first observed and again on refresh(). */
abstract class BaseLoginsViewModel(
    status: LoginStatus,
    getLoginsUseCase: GetLoginsUseCase,
) : ViewModel() {

    private val refreshSignal = MutableSharedFlow<Unit>()
    /**
     * replay = 1 lets an observer that attaches later still get the current refreshing state.
     */
    private val refreshingState = MutableSharedFlow<Boolean>(replay = 1)
    /**
     * Without replay, an error reaches only collectors present when it is emitted.
     */
    private val errorState = MutableSharedFlow<Throwable>()

    /**
     * Results without data are dropped, so observers keep the last list.
     */
    val logins: LiveData<List<Login>> =
        createRefreshableStreamFlow(refreshSignal, refreshingState, true, errorState) { forceRefresh ->
            getLoginsUseCase(GetLoginsUseCase.Params(status, forceRefresh))
        }.mapNotNull { it.dataOrNull() }.asLiveData()

    val refreshing: LiveData<Boolean> = refreshingState.asLiveData()

    val isLoading: LiveData<Boolean> get() = refreshing

    val errors: LiveData<Event<Throwable>> = errorState.map { Event(it) }.asLiveData()

    fun refresh() {
        viewModelScope.launch { refreshSignal.emit(Unit) }
    }
}
