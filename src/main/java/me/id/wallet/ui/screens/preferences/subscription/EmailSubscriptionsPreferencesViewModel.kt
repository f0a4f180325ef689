package me.id.wallet.ui.screens.preferences.subscription

import androidx.lifecycle.asLiveData
import app.event.Result
import extensions.FlowSource
import me.id.wallet.data.model.Subscription
import me.id.wallet.ui.common.SecurityFactorsActions
import usecase.ChangeSubscriptionsUseCase
import usecase.GetSubscriptionsUseCase

/**
 * View model for the e-mail subscription preferences.
 *
 * @constructor Creates a [EmailSubscriptionsPreferencesViewModel].
 *
 * @param getSubscriptionsUseCase The use case to get subscriptions.
 * @param changeSubscriptionsUseCase The use case to change subscriptions
 */
class EmailSubscriptionsPreferencesViewModel(
    private val getSubscriptionsUseCase: GetSubscriptionsUseCase,
    private val changeSubscriptionsUseCase: ChangeSubscriptionsUseCase
) : SecurityFactorsActions() {

    /**
     * Field/property representing the list of subscriptions.
     */
    val subscriptions = FlowSource(
        fetchCached(false) { forceRefresh ->
            getSubscriptionsUseCase(
                GetSubscriptionsUseCase.Params(
                    forceRefresh
                )
            )
        },
        null
    ).asLiveData()

    /**
     * Method that deactivates all subscriptions
     */
    suspend fun deactivateAll(): Result<Unit> {
        // This is the last value held by the LiveData. It stays null until the first emission,
        // because FlowSource starts from null.
        val subscriptionList = subscriptions.value
        // An empty list is treated the same as a list that is not loaded. A failure is returned
        // instead of sending an empty change.
        if (subscriptionList.isNullOrEmpty()) {
            return Result.failure(
                IllegalStateException("The subscriptions have to be loaded")
            )
        }
        // The whole list is submitted with every entry set to active = false.
        val changeList = subscriptionList.map { it.copy(active = false) }
        return changeSubscriptionsUseCase(
            ChangeSubscriptionsUseCase.Params(changeList)
        )
    }

    /**
     * Method that changes a subscription active value.
     *
     * @param item subscription to change.
     * @param isActive active value to change.
     */
    suspend fun setSubscriptionActive(item: Subscription, isActive: Boolean): Result<Unit> {
        val subscriptionList = subscriptions.value
        if (subscriptionList.isNullOrEmpty()) {
            return Result.failure(
                IllegalStateException("The subscriptions have to be loaded")
            )
        }
        // Matching uses ==, so the item must equal an entry of the loaded list. If it matches
        // none, the list is sent unchanged.
        val changeList = subscriptionList.map { subscription ->
            if (subscription == item) {
                subscription.copy(active = isActive)
            } else {
                subscription
            }
        }

        // The full list is sent. For example, toggling the second of three subscriptions sends all
        // three, with only the second one's active value changed.
        return changeSubscriptionsUseCase(
            ChangeSubscriptionsUseCase.Params(changeList)
        )
    }
}
