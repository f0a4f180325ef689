/*
 * Builds app-wide dependencies such as a cache, Firebase clients, a verification client, a
 * preferences DataStore and a review manager. The class holds no state, so each method's result
 * depends only on its arguments, AppConfig and the libraries' own shared instances.
 */
package app.di2

import android.content.ContentResolver
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import alerts.AlertCache
import app.di.AppConfig
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.channels.Channel
import me.id.webverifylib.WebVerify

@Suppress("RedundantExplicitType")
class AppModule private constructor() {

    companion object {
        @JvmField
        val INSTANCE = AppModule()
    }

    fun createLocalStore(): AlertCache {
        return AlertCache()
    }

    fun provideContentResolver(context: Context): ContentResolver {
        val contentResolver: ContentResolver = context.contentResolver
        return contentResolver
    }

    /**
     * Each call returns a new rendezvous channel with no buffer, so a send suspends until a
     * receiver takes the value.
     */
    fun createEventFlow(): Channel<Unit> {
        return Channel()
    }

    fun provideFirebaseAnalytics(context: Context): FirebaseAnalytics {
        val invoke: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
        // Analytics collection follows AppConfig.isPublicBuild, while crash collection below
        // follows AppConfig.isReleaseBuild; both flags are applied on each call.
        invoke.setAnalyticsCollectionEnabled(AppConfig.isPublicBuild)
        return invoke
    }

    fun provideCrashlytics(): FirebaseCrashlytics {
        val invoke: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
        invoke.setCrashlyticsCollectionEnabled(AppConfig.isReleaseBuild)
        return invoke
    }

    fun provideRemoteConfig(): FirebaseRemoteConfig {
        val invoke: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        return invoke
    }

    fun provideWebVerify(): WebVerify {
        val webVerify: WebVerify = WebVerify.getInstance()
        return webVerify
    }

    fun createDataStore(appContext: Context): DataStore<Preferences> {
        // preferencesDataStore yields a property delegate, so its getValue is called directly,
        // with the context as receiver and a property reference as the KProperty argument the
        // delegate requires.
        return preferencesDataStore(AppConfig.SHARED_PREFERENCES_NAME).getValue(appContext, AppConfig::SHARED_PREFERENCES_NAME)
    }

    fun createReviewManager(context: Context): ReviewManager {
        val invoke: ReviewManager = ReviewManagerFactory.create(context)
        return invoke
    }
}
