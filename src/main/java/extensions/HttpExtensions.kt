package extensions

import java.nio.charset.Charset
import lc.h_2
import nc.s_2
import wb.c0_2
import wb.e0_2

fun <T> s_2<T>.responseBodyString(): String? {
	return this.d()?.l()?.readBodyAsString()
}

fun e0_2.requestBodyString(): String? {
	return this.a()?.l()?.readBodyAsString()
}

fun h_2.readBodyAsString(): String {
	val source = e()
	source.s(Long.MAX_VALUE)
	val buffer = source.clone()
	// The body is always decoded as UTF-8, whatever charset it declares.
	return buffer.i0(Charset.forName("UTF-8"))
}

fun s_2<*>.requestUrlString(): String {
	return g().Z().toUrlString()
}

fun c0_2.toUrlString(): String {
	return k().t().toString()
}
