package me.id.wallet.data.model.service

import b4.c_2

/**
 * confirmation defaults to new, so leaving it out always yields matching values.
 */
data class ChangePasswordRequest(
    @c_2("current") val current: String,
    @c_2("new") val new: String,
    @c_2("confirmation") val confirmation: String = new
)
