package app.di

import app.crashlytics.CrashlyticsTree
import com.google.firebase.crashlytics.FirebaseCrashlytics
import me.id.wallet.AppBase
import monitoring.ErrorReporter
import monitoring.LineNumberTree
import timber.log.Timber

/**
 * What the component does for the application when it injects it: logging (Crashlytics in a
 * release build, logcat with line numbers otherwise) and error reporting (Sentry).
 */
object AppInjector {
    @JvmStatic
    fun inject(app: AppBase, crashlytics: FirebaseCrashlytics) {
        // One tree per process, even when the application is created more than once (tests).
        if (Timber.treeCount == 0) {
            Timber.plant(if (AppConfig.isReleaseBuild) CrashlyticsTree(crashlytics) else LineNumberTree())
        }
        ErrorReporter.initSentry(app)
        ErrorReporter.logDebugInfo()
    }
}
