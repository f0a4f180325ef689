/*
 * Holds the typed email, validates its format and adds it through AddEmailUseCase, recording
 * whether the last attempt failed with an MFA error so the fragment can retry after login.
 */
package me.id.wallet.ui.screens.dashboard.menu.email.add

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.event.Result
import app.event.exceptionOrNull
import app.mfa.MfaViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import me.id.wallet.device.exceptions.MfaAuthSdkException
import usecase.AddEmailUseCase
import usecase.SignInMfaUseCase
import usecase.ObserveSessionUseCase

@HiltViewModel
class AddEmailViewModel @Inject constructor(
  signInMfaUseCase: SignInMfaUseCase,
  trackMfaLoginRequiredUseCase: ObserveSessionUseCase,
  private val addEmailUseCase: AddEmailUseCase
) : MfaViewModel(trackMfaLoginRequiredUseCase, signInMfaUseCase) {

  /**
   * Null until setEmail first runs, and addEmail asserts it is non-null, so at least one text
   * change must come first.
   */
  private val emailInput = MutableStateFlow<String?>(null)

  var mfaRequired: Boolean = false
    private set


  /**
   * A null input is matched as the empty string, so it reads as invalid.
   */
  val emailValid: LiveData<Boolean> = emailInput.map {
    Patterns.EMAIL_ADDRESS.matcher(it ?: "").matches()
  }.asLiveData()


  /**
   * Clears mfaRequired before each attempt so a stale flag cannot cause another retry; only an MFA
   * exception in the result sets it again, and other failures leave it false.
   */
  suspend fun addEmail(): Result<Unit> {
    // set mfaRequired
    mfaRequired = false
    return addEmailUseCase(
      AddEmailUseCase.Params(
        emailAddress = emailInput.value!!
      )
    ).also {
      val error = it.exceptionOrNull()
      if (error is MfaAuthSdkException) {
        // mfa exception mark mfaRequired as true
        mfaRequired = true
      }
    }
  }

  fun setEmail(emailValue: String) {
    emailInput.value = emailValue
  }

}
