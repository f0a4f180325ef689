/*
 * Shows the consent list by binding the view model and a presenter object to the layout. Tapping a
 * consent opens the revoke dialog. The dialog's result comes back through saved state and, when it
 * is a revoke, runs the deletion inside a loading view. Search text goes to the view model, and
 * retry calls mfaLogin from the base class.
 */
package me.id.wallet.ui.screens.consents

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.analytics.cardview.AnalyticsScreen
import consent.ConsentMenuView
import consent.MyConsentFragmentDirections
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ConsentsBinding
import ui.extensions.getSavedStateLiveData
import app.decor.StringListener
import me.id.wallet.data.model.Consent

@AndroidEntryPoint
class MyConsentsFragment : MyConsentsFragmentBase<ConsentsBinding, MyConsentsViewModel>() {
    override val viewModel: MyConsentsViewModel by viewModels()
    override val analyticsScreen = AnalyticsScreen.CONSENT_LIST
    /**
     * Presenter bound to the layout; each callback forwards to navigation, login or the view
     * model.
     */
    private val consentActions = object : ConsentMenuView {
        override fun onNavigateBack(): Boolean =
            navigationHelper.navigateUp()

        override fun showConsent(consent: Consent) {
            navigationHelper.navigate(
                MyConsentFragmentDirections.actionToRevokeConsent(
                    consent
                )
            )
        }

        override fun retry() = mfaLogin()
        // The getter builds a new listener on each read; every one passes the text straight to
        // setSearchQuery.
        override val searchListener: StringListener
            get() = StringListener { viewModel.setSearchQuery(it) }
    }

    /**
     * receive result from RevokeConsentDialogFragment
     * */
    private fun observeRevokeConsentResult() =
        getSavedStateLiveData<RevokeConsentDialogFragment.ConsentAction>(RevokeConsentDialogFragment.resultKey())!!
            .observe(viewLifecycleOwner) { action ->
                if (action is RevokeConsentDialogFragment.ConsentAction.Revoke) {
                    // Only Revoke acts here; any other ConsentAction leaves the list unchanged.
                    executeActionInLoadingView({
                        viewModel.revokeConsent(action.consent)
                    }) { }
                }
            }

    override fun createBinding(): ConsentsBinding {
        return ConsentsBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, and
        // this call adds a fresh one for each new view.
        observeRevokeConsentResult()
    }

    override fun onViewBound() {
        this.binding.setViewModel(viewModel)
        this.binding.setPresenter(consentActions)
    }
}
