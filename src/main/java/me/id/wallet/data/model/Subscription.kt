package me.id.wallet.data.model

import b4.c_2

data class Subscription(
    @c_2("id")
    val id: Int,
    @c_2("active")
    val active: Boolean,
    @c_2("name")
    val name: String,
    @c_2("description")
    val description: String
)
