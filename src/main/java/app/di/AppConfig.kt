package app.di

import android.net.Uri
import java.text.DateFormat

object AppConfig {

    /**
     * The build flags below derive from this value, so changing it moves debug tools, staging UI,
     * release and public status together.
     */
    private val INTERNAL_BUILD = false

    /** True unless "prod" is one of the listed non-production environments */
    private val PRODUCTION = "prod" !in listOf("dev", "qa", "sandbox", "staging")
    private val NON_PRODUCTION = !PRODUCTION

    /** Flags derived from the build and environment values above */
    private val SHOW_DEBUG_TOOLS = INTERNAL_BUILD || NON_PRODUCTION
    private val SHOW_STAGING_UI = INTERNAL_BUILD || NON_PRODUCTION
    private val INTERNAL_ONLY = INTERNAL_BUILD
    private val RELEASE_BUILD = !INTERNAL_BUILD
    private val PUBLIC_BUILD = !INTERNAL_BUILD
    private val NON_PROD_ONLY = NON_PRODUCTION

    /**
     * Example: "Sample App" becomes "sample_app".
     */
    val appSlug: String =
        slugify("Sample App")

    val shouldShowDebugTools: Boolean
        get() = SHOW_DEBUG_TOOLS

    val isNonProduction: Boolean
        get() = NON_PRODUCTION

    val isProduction: Boolean
        get() = PRODUCTION

    val isInternalBuild: Boolean
        get() = INTERNAL_BUILD

    val isReleaseBuild: Boolean
        get() = RELEASE_BUILD

    val isPublicBuild: Boolean
        get() = PUBLIC_BUILD

    /**
     * Both formats take the default locale at the moment this object is first initialised.
     */
    val dateTimeFormat: DateFormat =
        DateFormat.getDateTimeInstance(
            DateFormat.MEDIUM,
            DateFormat.MEDIUM
        )

    val dateFormat: DateFormat =
        DateFormat.getDateInstance(DateFormat.MEDIUM)

    /**
     * The account API's base URL, ending in "/": the setting "wallet.api.url" (a system property),
     * else the service's own address.
     */
    /** The file of the app's preferences data store (AppModule.createDataStore). */
    const val SHARED_PREFERENCES_NAME = "wallet_preferences"

    val apiBaseUrl: String
        get() = System.getProperty("wallet.api.url") ?: "https://portal.example/api/"

    val privacyPolicyUri: Uri = Uri.parse("https://www.sample.example/privacy")

    val termsUri: Uri = Uri.parse("https://www.sample.example/terms")

    val helpCenterUri: Uri = Uri.parse("https://help.sample.example/hc/en-us")

    val newRequestUri: Uri = Uri.parse("https://help.sample.example/hc/en-us/requests/new")
}
