package me.id.wallet.device.exceptions

/**
 * In case of the MFA, we don't want to show any error.
 */
class MfaAuthSdkException(message: String?, cause: Throwable?) : AuthSdkException(message, cause)
