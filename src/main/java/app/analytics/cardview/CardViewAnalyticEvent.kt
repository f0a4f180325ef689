/*
 * Records a viewed card's type, expiry and expanded time, and sorts that time into one of six
 * AnalyticsParam duration buckets.
 */
package app.analytics.cardview

import analytics.AnalyticsParam

data class CardViewAnalyticEvent(
    val cardType: String,
    val expandedDuration: Long,
    val isExpired: Boolean
) {

    /**
     * The thresholds are in milliseconds, so expandedDuration is compared as milliseconds.
     */
    private val oneSecondMillis = 1000
    private val tenSecondsMillis = 10 * oneSecondMillis
    private val oneMinuteMillis = 60 * oneSecondMillis
    private val fiveMinutesMillis = 5 * oneMinuteMillis
    private val fifteenMinutesMillis = 15 * oneMinuteMillis

    /**
     * Each bound is an exclusive upper limit, checked in rising order: 999 gives LESS_THAN_1S,
     * 1000 gives ONE_TO_10S, and 900000 gives GREATER_THAN_15MIN.
     */
    fun getDurationBucket() = when {
        expandedDuration < oneSecondMillis -> AnalyticsParam.LESS_THAN_1S
        expandedDuration < tenSecondsMillis -> AnalyticsParam.ONE_TO_10S
        expandedDuration < oneMinuteMillis -> AnalyticsParam.TEN_SECONDS_TO_1MIN
        expandedDuration < fiveMinutesMillis -> AnalyticsParam.ONE_TO_5MIN
        expandedDuration < fifteenMinutesMillis -> AnalyticsParam.FIVE_TO_15MIN
        else -> AnalyticsParam.GREATER_THAN_15MIN
    }
}
