package me.id.wallet.device.exceptions

import java.io.IOException

import network.bodyString
import network.urlString

import wb.c0_2
import wb.e0_2

class IoNetworkException(
    message: String,
    cause: Throwable?,
    request: c0_2,
    response: e0_2?
) : IOException(
    message, cause
) {
    val requestUrl: String = request.urlString()
    /**
     * statusCode, statusMessage and responseBody are all null when no response was received.
     */
    val statusCode: Int? = response?.k()
    val statusMessage: String? = response?.H()
    val responseBody: String? = response?.bodyString()
}
