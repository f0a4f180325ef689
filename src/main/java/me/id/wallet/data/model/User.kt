package me.id.wallet.data.model

import b4.c_2
import java.time.LocalDateTime

data class User(
    @c_2("email")
    val email: String?,
    @c_2("date")
    val date: LocalDateTime?,
    @c_2("fname")
    val firstName: String?,
    @c_2("lname")
    val lastName: String?,
    @c_2("phone")
    val phone: String?,
    @c_2("avatar")
    val avatar: String?,
    @c_2("city")
    val city: String?,
    @c_2("state")
    val state: String?,
    @c_2("zip")
    val zip: String?
)
