/*
 * Builds the wallet's Gson serializer, its OkHttpClient and a Retrofit instance. Callers create
 * the Gson and client first, then pass both into createRetrofit along with a base URL.
 */
package wallet.service

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import serialization.CustomEnumConverterFactory
import serialization.EnumDeserializer
import serialization.LocalDateTimeAdapter
import serialization.TypedStringValueAdapter
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.TimeUnit
import kotlin.time.Duration.Companion.seconds
import me.id.wallet.data.model.ActivityMethod
import me.id.wallet.data.model.service.TypedStringValue
import okhttp3.CookieJar
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object NetworkModule {
    /**
     * Both timeouts are passed to OkHttp as 20000 milliseconds.
     */
    private val connectTimeout = 20.seconds
    private val readTimeout = 20.seconds

    /**
     * Creates a Gson instance configured for wallet networking.
     */
    fun createGson(): Gson {
        // IDENTITY naming keeps JSON keys equal to the Kotlin field names. The date pattern treats
        // Z as a literal character, so it applies only to java.util.Date values, while
        // LocalDateTime goes through its own ISO adapter.
        return GsonBuilder()
            .registerTypeAdapter(ActivityMethod::class.java, EnumDeserializer())
            .registerTypeAdapter(LocalDateTime::class.java, LocalDateTimeAdapter(DateTimeFormatter.ISO_DATE_TIME))
            .registerTypeAdapter(TypedStringValue::class.java, TypedStringValueAdapter())
            .setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            .create()
    }

    /**
     * Creates an OkHttpClient with configurable interceptors.
     */
    fun createOkHttpClient(
        cookieJar: CookieJar,
        interceptors: List<Interceptor>,
        networkInterceptors: List<Interceptor>
    ): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(connectTimeout.inWholeMilliseconds, TimeUnit.MILLISECONDS)
            .readTimeout(readTimeout.inWholeMilliseconds, TimeUnit.MILLISECONDS)
            .cookieJar(cookieJar)
            .apply {
                // Application interceptors run once per call in list order; network interceptors
                // run per network request and see redirects and retries.
                interceptors.forEach { addInterceptor(it) }
                networkInterceptors.forEach { addNetworkInterceptor(it) }
            }
            .build()
    }

    /**
     * Creates a Retrofit instance with the Gson and enum converter factories.
     */
    fun createRetrofit(
        baseUrl: String,
        serializer: Gson,
        client: OkHttpClient
    ): Retrofit {
        // Retrofit tries converter factories in the order they are added, so Gson is consulted
        // before the enum factory.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(serializer))
            .addConverterFactory(CustomEnumConverterFactory())
            .client(client)
            .build()
    }
}
