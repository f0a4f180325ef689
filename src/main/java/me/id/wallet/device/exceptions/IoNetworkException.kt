/*
 * IOException for a failed HTTP call that snapshots the request URL and, when a response exists,
 * its status code, status message and body text at construction. Those fields are null when there
 * was no response.
 */
package me.id.wallet.device.exceptions

import java.io.IOException

import extensions.requestBodyString
import extensions.toUrlString

import okhttp3.Request
import okhttp3.Response

class IoNetworkException(
    message: String,
    cause: Throwable?,
    request: Request,
    response: Response?
) : IOException(
    message, cause
) {
    val requestUrl: String = request.toUrlString()
    val statusCode: Int? = response?.code
    val statusMessage: String? = response?.message
    val responseBody: String? = response?.requestBodyString()
}
