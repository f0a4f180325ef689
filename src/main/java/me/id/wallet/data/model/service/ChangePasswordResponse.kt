package me.id.wallet.data.model.service

import b4.c_2

/**
 * errors is nullable, so callers must handle null as well as an empty list.
 */
data class ChangePasswordResponse(
    @c_2("success") var success: Boolean,
    @c_2("errors") var errors: List<TypedStringValue>?
)
