package me.id.wallet.data.model.service

/// Model for new subscriptions data array
data class UpdateSubscriptionsRequest(val data: List<UpdateSubscriptionItem>)
