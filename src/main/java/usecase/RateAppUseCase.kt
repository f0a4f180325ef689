/*
 * Shows the Play in-app review flow over the given activity, then records that the rate-app prompt
 * was shown.
 */
package usecase

import account.RateAppRepository
import account.SessionEvent
import android.app.Activity
import app.usecase.CoroutineUseCase
import com.google.android.play.core.ktx.launchReview
import com.google.android.play.core.ktx.requestReview
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import kotlinx.coroutines.CoroutineDispatcher

class RateAppUseCase(
	private val reviewManager: ReviewManager,
	private val rateAppRepository: RateAppRepository,
	dispatcher: CoroutineDispatcher
) : CoroutineUseCase<RateAppUseCase.Params, Unit>(dispatcher) {

	override suspend fun execute(params: Params) {
		// The suspending request throws on failure, so in that case neither the launch nor the
		// event tracking runs.
		val reviewInfo: ReviewInfo = reviewManager.requestReview()
		reviewManager.launchReview(params.activity, reviewInfo)
		// The event is recorded once the flow returns, whether or not a review was left, since the
		// review API reports no outcome.
		rateAppRepository.trackEvent(SessionEvent.RATE_APP_PROMPT)
	}

	data class Params(val activity: Activity)
}
