// Stand-in for the survey/intercept SDK's facade and result types (com.pririmex.digital; the tree holds only part of
// the SDK and Maven Central does not serve it): the members pririmex/Pririmex.kt calls. Initialization and targeting
// are answered from the stand-in's own configuration, surveyUrls (intercept id -> survey URL); a survey is shown by
// opening its URL. Uses the tree's InterceptCallback, ResultCallback, LogLevel and Logger.
package com.pririmex.digital

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/** Initialization result of one intercept. */
class InterceptData(val passed: Boolean)

/** Targeting result of one intercept. */
class ResultData(val interceptId: String, val surveyUrl: String, val status: String, val error: Throwable? = null) {
    val passed: Boolean get() = status == PASSED

    fun recordImpression() {
        PririmexSdk.impressions += interceptId
    }

    fun recordClick() {
        PririmexSdk.clicks += interceptId
    }

    companion object {
        const val PASSED = "passed"
    }
}

object PririmexSdk {
    /** The project's intercepts: intercept id -> survey URL. Set before initializeProject. */
    val surveyUrls: MutableMap<String, String> = ConcurrentHashMap()
    /** Embedded data for the surveys. */
    val properties: MutableMap<String, String> = ConcurrentHashMap()
    /** Intercept ids whose impression / click was recorded, oldest first. */
    val impressions: MutableList<String> = Collections.synchronizedList(mutableListOf())
    val clicks: MutableList<String> = Collections.synchronizedList(mutableListOf())
    @Volatile private var initialized = false

    @JvmStatic
    fun getInstance(): PririmexSdk = this

    fun initializeProject(brandId: String?, projectId: String?, context: Context?, callback: InterceptCallback) {
        initialized = !brandId.isNullOrBlank() && !projectId.isNullOrBlank() && context != null
        callback.onResult(surveyUrls.keys.associateWith { InterceptData(initialized) })
    }

    fun setLogLevel(level: LogLevel) {
        Logger.setLevel(level)
    }

    fun evaluateIntercept(interceptId: String, callback: ResultCallback) {
        val url = surveyUrls[interceptId]
        val result = when {
            !initialized -> ResultData(interceptId, "", "not initialized", IllegalStateException("initializeProject failed or was not called"))
            url == null -> ResultData(interceptId, "", "not targeted")
            else -> ResultData(interceptId, url, ResultData.PASSED)
        }
        Logger.logInfo("intercept $interceptId: ${result.status}")
        callback.onResult(result)
    }

    /** Shows the intercept: records its impression and click and opens its survey. */
    fun displayIntercept(context: Context, interceptId: String) {
        val url = surveyUrls[interceptId] ?: return Logger.logError("Unknown intercept $interceptId")
        impressions += interceptId
        clicks += interceptId
        launchSurvey(context, url)
    }

    fun launchSurvey(context: Context, surveyUrl: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(surveyUrl))
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Logger.logErrorWithCause("Cannot open survey $surveyUrl", e)
        }
    }
}
