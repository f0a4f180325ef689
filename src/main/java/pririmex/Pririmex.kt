package pririmex

import android.content.Context
import com.pririmex.digital.c1_2
import com.pririmex.digital.f0_2
import com.pririmex.digital.q1_2
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import rc.a_2
import u8.e1_2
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
    // Suspends until the SDK reports initialization results.
    return withContext(e1_2.b()) {
        initializeSdk(context, brandId, projectId)
    }
}

private suspend fun initializeSdk(
    context: Context?,
    brandId: String?,
    projectId: String?
): List<String> = suspendCancellableCoroutine { continuation ->
    val interceptCallback = f0_2 { initializationResultMap ->
        val successfulProjectsMap = initializationResultMap
            .filter { (_, interceptData) -> interceptData.a() }
        // Only keys whose result passes a() are returned. Failed projects are dropped without
        // logging.
        continuation.resume(successfulProjectsMap.map { (key, _) -> key })
    }

    // The callback must be in place before initialization starts, because it is what resumes the
    // coroutine.
    c1_2.h().f(brandId, projectId, context, interceptCallback)
    c1_2.h().j(com.pririmex.digital.e1_2.INFO)

    c1_2.h().a.i("firstName", "TestFirstName")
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
    // The options are applied only once the targeting result arrives asynchronously.
    c1_2.h().e(interceptId) { resultData ->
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
    resultData: q1_2,
) {
    if (resultData.e()) {
        handleTargetingResult(
            isTargeted,
            inAppPresentation,
            useCallback,
            resultData,
            onSurveyUrl,
            onPresent
        )
    } else {
        // Failures are only logged, preferring the error message over the status. With a null
        // status, nothing is logged.
        resultData.d()?.let {
            if (resultData.a() != null) a_2.c("error.message: ${resultData.a()!!.message}")
            else a_2.f("targetingResultStatus: $it")
        }
    }
}

private fun Context.handleTargetingResult(
    isTargeted: Boolean,
    inAppPresentation: Boolean,
    useCallback: Boolean,
    resultData: q1_2,
    onSurveyUrl: ((surveyUrl: String) -> Unit)?,
    onPresent: ((present: (presentCallback: (surveyUrl: String) -> Unit) -> Unit) -> Unit)?
) {
    if (isTargeted) {
        // For in-app presentation, the caller receives a present function and decides when to show
        // the survey. If onPresent is null, nothing is shown.
        if (inAppPresentation) {
            resultData.g()

            onPresent?.invoke { presentCallback ->
                presentSurvey(resultData, useCallback, presentCallback)
            }
        } else {
            c1_2.h().a(this, resultData.b())
        }
    } else {
        // Untargeted results are presented right away.
        resultData.g()
        presentSurvey(resultData, useCallback, onSurveyUrl)
    }
}

private fun Context.presentSurvey(
    resultData: q1_2,
    useCallback: Boolean,
    onSurveyUrl: ((surveyUrl: String) -> Unit)?
) {
    resultData.f()

    // With useCallback set and onSurveyUrl null, the survey URL is dropped and nothing opens.
    if (useCallback) {
        onSurveyUrl?.invoke(resultData.c())
    } else {
        c1_2.h().c(this, resultData.c())
    }
}

fun showIntercept(context: Context, interceptId: String) {
    // Defaults mean targeted and not in-app, so the result is passed to c1_2.h().a.
    registerIntercept(context, interceptId)
}
