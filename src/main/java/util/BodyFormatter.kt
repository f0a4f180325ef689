package util

import okhttp3.Request
import okhttp3.Response

object BodyFormatter {
    /** A request is tracked under its URL, as the interceptor compares it. */
    fun key(request: Request): String = request.url.toUrl().toString()

    /** The response body as text, read without consuming it. */
    fun body(response: Response): String = response.peekBody(Long.MAX_VALUE).string()
}
