/*
 * Wraps the callback-based Pririmex SDK for initialization and intercept handling.
 * initializePririmex moves to the IO dispatcher and suspends until the SDK reports per-project
 * results, then returns the keys that passed. registerIntercept asks the SDK to evaluate an
 * intercept. A failed result is only logged; a passed one is either shown by the SDK, handed to
 * the caller's onPresent, or recorded and opened as a survey through launchSurvey or onSurveyUrl.
 */
package pririmex

import android.content.Context
import com.pririmex.digital.InterceptCallback
import com.pririmex.digital.LogLevel
import com.pririmex.digital.PririmexSdk
import com.pririmex.digital.ResultData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import timber.log.Timber
import kotlin.coroutines.resume

/**
 * Coroutine-based wrapper for Pririmex SDK to handle initialization and interception.
 */


/**
 * Initializes the Pririmex SDK with the provided context and IDs.
 *
 * @param context The context to use for initialization
 * @param brandId The Pririmex brand ID
 * @param projectId The Pririmex project ID
 * @return A list of keys for successfully initialized projects
 */
suspend fun initializePririmex(
    context: Context?,
    brandId: String?,
    projectId: String?
): List<String> {
    // The SDK setup calls below run on an IO thread rather than on the caller's dispatcher.
    return withContext(Dispatchers.IO) {
        initializeSdk(context, brandId, projectId)
    }
}

private suspend fun initializeSdk(
    context: Context?,
    brandId: String?,
    projectId: String?
): List<String> = suspendCancellableCoroutine { continuation ->
    val interceptCallback = InterceptCallback { initializationResultMap ->
        val successfulProjectsMap = initializationResultMap
            .filter { (_, interceptData) -> interceptData.passed }
        // Keeps the keys of entries that passed, so a result map where "a" passed and "b" did not
        // returns ["a"]. This is the only resume, so the coroutine stays suspended until the SDK
        // invokes this callback.
        continuation.resume(successfulProjectsMap.map { (key, _) -> key })
    }

    PririmexSdk.getInstance().initializeProject(brandId, projectId, context, interceptCallback)
    PririmexSdk.getInstance().setLogLevel(LogLevel.INFO)

    PririmexSdk.getInstance().properties["firstName"] = "TestFirstName"
}

/**
 * Requests the targeting result of the given intercept and handles it with the given options.
 */
fun registerIntercept(
    context: Context,
    interceptId: String,
    isTargeted: Boolean = true,
    inAppPresentation: Boolean = false,
    useCallback: Boolean = false,
    onSurveyUrl: ((surveyUrl: String) -> Unit)? = null,
    onPresent: ((present: (presentCallback: (surveyUrl: String) -> Unit) -> Unit) -> Unit)? = null
) {
    PririmexSdk.getInstance().evaluateIntercept(interceptId) { resultData ->
        context.onTargetingResult(
            isTargeted, inAppPresentation, useCallback, onSurveyUrl, onPresent, resultData
        )
    }
}

private fun Context.onTargetingResult(
    isTargeted: Boolean,
    inAppPresentation: Boolean,
    useCallback: Boolean,
    onSurveyUrl: ((surveyUrl: String) -> Unit)?,
    onPresent: ((present: (presentCallback: (surveyUrl: String) -> Unit) -> Unit) -> Unit)?,
    resultData: ResultData,
) {
    if (resultData.passed) {
        handleTargetingResult(
            isTargeted,
            inAppPresentation,
            useCallback,
            resultData,
            onSurveyUrl,
            onPresent
        )
    } else {
        // A failed result is logged only when it carries a status, so with a null status nothing
        // is logged even if an error is set. An error message is logged at error level; otherwise
        // the status is logged at info level.
        resultData.status?.let {
            if (resultData.error != null) Timber.e("error.message: ${resultData.error!!.message}")
            else Timber.i("targetingResultStatus: $it")
        }
    }
}

private fun Context.handleTargetingResult(
    isTargeted: Boolean,
    inAppPresentation: Boolean,
    useCallback: Boolean,
    resultData: ResultData,
    onSurveyUrl: ((surveyUrl: String) -> Unit)?,
    onPresent: ((present: (presentCallback: (surveyUrl: String) -> Unit) -> Unit) -> Unit)?
) {
    // If targeted and in-app, an impression is recorded and onPresent receives a function that
    // presents the survey only when it is called with a URL handler; with no onPresent nothing is
    // shown. If targeted but not in-app, the SDK displays the intercept itself. If not targeted,
    // an impression is recorded and the survey is presented at once through onSurveyUrl.
    if (isTargeted) {
        if (inAppPresentation) {
            resultData.recordImpression()

            onPresent?.invoke { presentCallback ->
                presentSurvey(resultData, useCallback, presentCallback)
            }
        } else {
            PririmexSdk.getInstance().displayIntercept(this, resultData.interceptId)
        }
    } else {
        resultData.recordImpression()
        presentSurvey(resultData, useCallback, onSurveyUrl)
    }
}

private fun Context.presentSurvey(
    resultData: ResultData,
    useCallback: Boolean,
    onSurveyUrl: ((surveyUrl: String) -> Unit)?
) {
    // The click is recorded before the URL is used, so it is counted even when useCallback is set
    // and onSurveyUrl is null.
    resultData.recordClick()

    if (useCallback) {
        onSurveyUrl?.invoke(resultData.surveyUrl)
    } else {
        PririmexSdk.getInstance().launchSurvey(this, resultData.surveyUrl)
    }
}

fun showIntercept(context: Context, interceptId: String) {
    // Defaults mean targeted and not in-app, so the result is passed to PririmexSdk.displayIntercept.
    registerIntercept(context, interceptId)
}
