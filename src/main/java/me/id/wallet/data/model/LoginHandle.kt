package me.id.wallet.data.model

import b4.c_2

/**
 * Login.handle matches handleId case-insensitively, so entries must not differ only by case.
 */
enum class LoginHandle(val handleId: String) {
    @c_2("idme")
    IDME("idme"),

    @c_2("facebook")
    FACEBOOK("facebook"),

    @c_2("google")
    GOOGLE("google"),

    @c_2("linkedin")
    LINKED_IN("linkedin"),

    @c_2("dslogon")
    DS_LOGON("dslogon"),

    @c_2("incommon")
    IN_COMMON("incommon"),

    @c_2("cadmv")
    CAD_MV("cadmv")
}
