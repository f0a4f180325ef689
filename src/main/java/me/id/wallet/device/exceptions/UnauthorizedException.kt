/*
 * IOException type; BaseFragment.manageCommonError shows no snackbar for it, only logs.
 */
package me.id.wallet.device.exceptions

import java.io.IOException

class UnauthorizedException(message: String?, cause: Throwable?) : IOException(message, cause)
