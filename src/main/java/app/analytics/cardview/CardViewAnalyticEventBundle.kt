package app.analytics.cardview

import analytics.AnalyticsParam
import android.os.Bundle

fun CardViewAnalyticEvent.toBundle() = Bundle().apply {
    putString(AnalyticsParam.CARD_TYPE.key, cardType)
    // Only the bucket key is sent, never the raw millisecond duration.
    putString(AnalyticsParam.DURATION.key, getDurationBucket().key)
    putBoolean(AnalyticsParam.IS_EXPIRED.key, isExpired)
}
