package login2

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import app.event.Result
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onStart
import me.id.wallet.data.model.Login
import me.id.wallet.data.model.LoginStatus
import usecase.DeleteLoginUseCase
import usecase.GetLoginsUseCase

/** One connected login: shown as last listed, and disconnected on request. */
class LoginInfoViewModel(
    private val login: Login,
    getLoginsUseCase: GetLoginsUseCase,
    private val deleteLoginUseCase: DeleteLoginUseCase,
) : ViewModel() {

    private val activeLogins = getLoginsUseCase(GetLoginsUseCase.Params(LoginStatus.ACTIVE, false))
        .mapNotNull { it.dataOrNull() }

    /** The login as the latest list has it; the one passed in until the list arrives. */
    val loginLiveData: LiveData<Login> = activeLogins
        .mapNotNull { logins -> logins.firstOrNull { it.id == login.id } }
        .onStart { emit(login) }
        .asLiveData()

    /** A login can be disconnected only while another one stays connected. */
    val hasMultipleLogins: LiveData<Boolean> = activeLogins.map { it.size > 1 }.asLiveData()

    suspend fun deleteLogin(): Result<Unit> = deleteLoginUseCase(DeleteLoginUseCase.Params(login))

    interface AssistedFactory {
        fun create(login: Login): LoginInfoViewModel
    }

    companion object {
        /** A factory that builds the view model for [login] through [assistedFactory]. */
        fun provideFactory(assistedFactory: AssistedFactory, login: Login) = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = assistedFactory.create(login) as T
        }
    }
}
