/*
 * Reads Retrofit and OkHttp response bodies as UTF-8 text and gives request URLs as strings.
 */
package extensions

import java.nio.charset.Charset
import okio.BufferedSource
import retrofit2.Response
import okhttp3.Request

fun <T> Response<T>.responseBodyString(): String? {
	// Only the error body is read, so a successful response gives null.
	return this.errorBody()?.source()?.readBodyAsString()
}

fun okhttp3.Response.requestBodyString(): String? {
	return this.body?.source()?.readBodyAsString()
}

fun BufferedSource.readBodyAsString(): String {
	// Buffers the whole body, then reads a clone, leaving the source's own buffer unconsumed.
	this.request(Long.MAX_VALUE)
	val source = buffer
	val buffer = source.clone()
	return buffer.readString(Charset.forName("UTF-8"))
}

fun Response<*>.requestUrlString(): String {
	return raw().request.toUrlString()
}

fun Request.toUrlString(): String {
	return url.toString()
}
