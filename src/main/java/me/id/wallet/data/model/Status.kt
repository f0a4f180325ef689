package me.id.wallet.data.model

import b4.c_2

enum class Status {
    @c_2("ACTIVE")
    ACTIVE,
    @c_2("EXPIRED")
    EXPIRED,
    @c_2("INACTIVE")
    INACTIVE
}
