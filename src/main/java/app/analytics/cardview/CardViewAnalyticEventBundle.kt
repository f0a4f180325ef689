/*
 * Turns a card view event into an Android Bundle keyed by AnalyticsParam keys.
 */
package app.analytics.cardview

import analytics.AnalyticsParam
import android.os.Bundle

fun CardViewAnalyticEvent.toBundle() = Bundle().apply {
    putString(AnalyticsParam.CARD_TYPE.getKey(), cardType)
    // Stores the bucket's key, not the raw milliseconds.
    putString(AnalyticsParam.DURATION.getKey(), getDurationBucket().getKey())
    putBoolean(AnalyticsParam.IS_EXPIRED.getKey(), isExpired)
}
