/*
 * Builds display strings from a User, returning null when the result is blank.
 */
@file:JvmName("UserKt")

package me.id.wallet.data.model

val User.fullName: String?
    get() = listOf(
        this.firstName,
        this.lastName
    ).joinToString(" ").trim().let { if (it.isBlank()) null else it }

val User.address: String?
    get() = listOf(this.city, this.state).filterNot { it.isNullOrBlank() }.joinToString(", ").let { if (it.isBlank()) null else it }
