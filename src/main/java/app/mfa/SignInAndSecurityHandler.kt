package app.mfa

/**
 * Clicks of the sign-in and security screen (SignInSecurityBinding): back, the button above the
 * rows and the five rows.
 */
interface SignInAndSecurityHandler {
    fun onBackClick()

    fun onEmailClick()

    fun onPasswordClick()

    fun onPhoneClick()

    fun onFactorsClick()

    fun onLoginsClick()

    fun onConsentsClick()
}
