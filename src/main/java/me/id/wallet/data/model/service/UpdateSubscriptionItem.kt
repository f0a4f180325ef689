package me.id.wallet.data.model.service

/// Model for single item in subscriptions' update
data class UpdateSubscriptionItem(val id: Int, val active: Boolean)
