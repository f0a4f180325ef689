/*
 * Connects the e-mail subscription screen to its view model. The layout gets a presenter whose
 * callbacks navigate back, refresh, clear all subscriptions or switch a single subscription on or
 * off. The last two run suspend view model calls in the fragment's lifecycle scope. Errors reach
 * the user through the view model's error event, which is observed once the view exists.
 */
package me.id.wallet.ui.screens.preferences.subscription

import app.credentials2.Listener as ActionListener
import app.analytics.cardview.AnalyticsScreen
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.SubscriptionsBinding
import app.decor.EntityCheckListener
import app.event.observeEvent
import kotlinx.coroutines.launch
import me.id.wallet.data.model.Subscription
import subscriptions.EmailSubscriptionsPresenter

/**
 * Fragment that shows the e-mail subscription preferences.
 *
 * @constructor Creates a [EmailSubscriptionsPreferencesFragment].
 */
class EmailSubscriptionsPreferencesFragment :
    InjectedEmailSubscriptionsFragment<SubscriptionsBinding>() {

    /**
     * View model for this fragment.
     */
    private val viewModel: EmailSubscriptionsPreferencesViewModel by viewModels()

    /**
     * Bound to the layout as its presenter in onViewBound; clearAllSubscriptions and
     * changeSubscriptionState build a new listener on each call instead of acting directly.
     */
    private val handlers = object : EmailSubscriptionsPresenter {

        /**
         * @see [EmailSubscriptionsPresenter].
         */
        override fun onNavigateBack(): Boolean =
            navigationHelper.navigateUp()

        /**
         * @see [EmailSubscriptionsPresenter].
         */
        override fun refresh() = viewModel.refresh()

        /**
         * @see [EmailSubscriptionsPresenter].
         */
        override fun clearAllSubscriptions() = ActionListener {
            // Running in lifecycleScope cancels the pending change if the fragment is destroyed
            // first.
            lifecycleScope.launch {
                viewModel.deactivateAll()
            }
        }

        /**
         * @see [EmailSubscriptionsPresenter].
         */
        override fun changeSubscriptionState() = EntityCheckListener<Subscription> { item, isActive ->
            lifecycleScope.launch {
                // A null item sends no change request at all.
                if (item != null) {
                    viewModel.setSubscriptionActive(item, isActive)
                }
            }
        }
    }

    /**
     * Screen reported to analytics for this fragment.
     */
    override val analyticsScreen: AnalyticsScreen = AnalyticsScreen.ACCOUNT_PREFERENCES_EMAIL_SUBSCRIPTIONS

    override fun createBinding() = SubscriptionsBinding.inflate(layoutInflater)

    override fun onViewBound() {
        binding.setPresenter(handlers)
        binding.setViewModel(viewModel)
    }

    /**
     * @see [Fragment.onViewCreated].
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner so observation stops with the view; refresh is handed to
        // manageCommonError as the retry action.
        viewModel.errorEvent().observeEvent(viewLifecycleOwner) {
            manageCommonError(it, viewModel::refresh)
        }
    }
}
