/*
 * Lets the user enter and add an email address, passing text changes to AddEmailViewModel and
 * running its addEmail call under a loading view that navigates back on success. The retry handler
 * calls mfaLogin, and an observer on the view model's MFA state reruns the add once login is no
 * longer in progress and the last attempt failed for MFA.
 */
package me.id.wallet.ui.screens.dashboard.menu.email.add

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.analytics.cardview.AnalyticsScreen
import app.databinding.AddEmailBinding
import app.email.AddEmailHandler
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddEmailFragment : HiltAddEmailFragment<AddEmailBinding>() {

  override val viewModel: AddEmailViewModel by viewModels()

  override fun createBinding(): AddEmailBinding = AddEmailBinding.inflate(layoutInflater)

  override fun onViewBound() = binding.run {
    setViewModel(this@AddEmailFragment.viewModel)
    setPresenter(handlers)
  }

  override val analyticsScreen = AnalyticsScreen.EMAIL_ADD

  private val handlers = object : AddEmailHandler {
    fun onBackPressed(): Boolean {
      return navigationHelper.navigateUp()
    }

    override fun onAddEmail() {
      executeActionInLoadingView(viewModel::addEmail, successCallback = {
        onBackPressed()
      })
    }

    override fun retry() {
      mfaLogin()
    }

    override fun onEmailChanged(email: CharSequence) {
      viewModel.setEmail(email.toString())
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Retry adding the email once MFA has finished, if it was required
    viewModel.mfaLoginRequiredLiveData.observe(viewLifecycleOwner) { inProgress ->
      if (!inProgress && viewModel.mfaRequired) {
        handlers.onAddEmail()
      }
    }
  }

}
