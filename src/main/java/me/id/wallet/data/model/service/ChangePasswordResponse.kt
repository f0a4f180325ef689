/*
 * Gson result of a password change, with optional typed error values.
 */
package me.id.wallet.data.model.service

import com.google.gson.annotations.SerializedName

data class ChangePasswordResponse(
    @SerializedName("success") var success: Boolean,
    @SerializedName("errors") var errors: List<TypedStringValue>?
)
