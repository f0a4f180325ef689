/*
 * Opens the call's exchange before passing the request on, through a chain copy carrying that
 * exchange.
 */
package interceptor

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

object ChainInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Any other chain type throws here.
        val realChain = chain as RealInterceptorChain
        val exchange = realChain.call.initExchange(realChain)
        return realChain.copy(exchange = exchange).proceed(realChain.request)
    }
}
