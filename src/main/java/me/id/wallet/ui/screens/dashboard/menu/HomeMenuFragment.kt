/*
 * Shows the home menu screen, binding the view model and an anonymous ProfileView presenter into
 * the layout and routing each menu action. Most sections navigate through navigationHelper or open
 * an AppConfig URI in a custom tab, while sign-out runs the view model's suspend call under a
 * loading view. Survey ids from the activity's appBase are observed into a field that the survey
 * branch reads later.
 */
package me.id.wallet.ui.screens.dashboard.menu

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.analytics.cardview.AnalyticsScreen
import app.databinding.HomeMenuBinding
import app.di.AppConfig
import app.log.Logger
import app.profile.ProfileDirections
import app.profile.ProfileSection
import app.profile.ProfileView
import app.util.appBase
import app.credentials2.Listener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import me.id.wallet.ui.common.CustomTabLauncher
import pririmex.showIntercept
import ui.extensions.exhaustive

@AndroidEntryPoint
class HomeMenuFragment : HiltHomeMenuFragment<HomeMenuBinding>() {

  val viewModel: HomeMenuViewModel by viewModels()

  /**
   * Holds the latest survey ids and stays null until the first observed value arrives, so an
   * earlier survey tap only logs a warning.
   */
  private var surveyTags: List<String>? = null

  override fun createBinding(): HomeMenuBinding = HomeMenuBinding.inflate(layoutInflater)

  override fun onViewBound() = binding.run {
    setPresenter(handlers)
    setViewModel(this@HomeMenuFragment.viewModel)
    // Observed with viewLifecycleOwner, so updates stop once the view is destroyed.
    requireActivity().appBase().surveyIds.observe(viewLifecycleOwner) {
      surveyTags = it
    }
  }

  override val analyticsScreen = AnalyticsScreen.HOME_MENU

  private val handlers = object : ProfileView {
    override fun onNavigateBack() {
      navigationHelper.navigateUp()
    }

    override fun openTerms() {
      CustomTabLauncher.openCustomTab(requireContext(), AppConfig.termsUri)
    }

    // Launched in the fragment's lifecycleScope, so the sign-out call is cancelled if the fragment
    // is destroyed while it is still running.
    override val signOut = Listener {
      lifecycleScope.launch {
        showLoadingView {
          viewModel.signOut(requireActivity() as AppCompatActivity)
        }
      }
    }


    override fun openPrivacyPolicy() {
      CustomTabLauncher.openCustomTab(requireContext(), AppConfig.privacyPolicyUri)
    }


    @Suppress("SpellCheckingInspection")
    override fun showSection(option: ProfileSection) {
      when (option) {
        ProfileSection.HELP_AND_SUPPORT -> {
          CustomTabLauncher.openCustomTab(requireContext(), AppConfig.helpCenterUri)
        }

        ProfileSection.SIGN_IN_AND_SECURITY -> {
          val dest = ProfileDirections.toSignIn()
          navigationHelper.navigate(dest)
        }

        ProfileSection.PERSONAL_INFO -> {
          val dest = ProfileDirections.toHelp()
          navigationHelper.navigate(dest)
        }

        ProfileSection.MY_IDS -> {
          val dest = ProfileDirections.toMyIds()
          navigationHelper.navigate(dest)
        }

        ProfileSection.PREFERENCES -> {
          val dest = ProfileDirections.toPreferences()
          navigationHelper.navigate(dest)
        }

        ProfileSection.SURVEY -> {
          val id = "YOUR_PRIRIMEX_INTERCEPT_ID"
          // Comparing with == true treats a null list as not containing the id, so the intercept
          // shows only when the loaded ids include this one.
          if (surveyTags?.contains(id) == true) {
            showIntercept(requireContext(), id)
          } else {
            Logger.warn("pririmex intercept $id not loaded")
          }

        }

        else -> Logger.error("invalid option")
      }.exhaustive()
    }
  }

}
