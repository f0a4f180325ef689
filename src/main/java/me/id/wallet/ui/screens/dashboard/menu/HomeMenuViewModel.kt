/*
 * Supplies the home menu's bound values and its sign-out call: the user stream from GetUserUseCase
 * exposed as LiveData, the current year and a fixed version string.
 */
package me.id.wallet.ui.screens.dashboard.menu

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.event.Result
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import me.id.wallet.data.model.User
import java.time.Year
import extensions.successData
import usecase.GetUserUseCase
import usecase.SignOutUseCase

@HiltViewModel
class HomeMenuViewModel @Inject constructor(
  getUserUseCase: GetUserUseCase,
  private val signOutUseCase: SignOutUseCase
) : ViewModel() {

  /**
   * Read anew from the system clock on each access.
   */
  val currentYear: Int
    get() = Year.now().value

  val version: String
    get() = "2.0.7 (2023103118)"

  val user: LiveData<User> = getUserUseCase(GetUserUseCase.Params(true)).successData().asLiveData()

  /**
   * Returns the use case's Result, which the fragment awaits inside its loading view.
   */
  suspend fun signOut(activity: AppCompatActivity): Result<Unit> = signOutUseCase(
    SignOutUseCase.Params(activity)
  )

}
