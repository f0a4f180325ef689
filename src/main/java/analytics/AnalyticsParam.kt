/*
 * Lists analytics parameter names and duration-bucket labels, each exposing its logged string
 * through getKey; for example, DURATION gives "duration".
 */
package analytics

enum class AnalyticsParam (private val key: String) {
    CARD_VIEW_EXPANDED("card_view_expanded"),
    CARD_TYPE("card_type"),
    DURATION("duration"),
    IS_EXPIRED("is_expired"),
    LESS_THAN_1S("<1s"),
    ONE_TO_10S("1-10s"),
    TEN_SECONDS_TO_1MIN("10s-1min"),
    ONE_TO_5MIN("1-5min"),
    FIVE_TO_15MIN("5-15min"),
    GREATER_THAN_15MIN(">15min");

    fun getKey() = key
}
