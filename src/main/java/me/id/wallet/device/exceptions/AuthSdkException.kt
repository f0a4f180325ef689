/*
 * Open IOException base for errors raised by the authentication SDK.
 */
package me.id.wallet.device.exceptions

import java.io.IOException

open class AuthSdkException(message: String?, cause: Throwable?) : IOException(message, cause)
