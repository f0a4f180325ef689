/*
 * Age buckets for dates, from most recent to all time.
 */
package me.id.wallet.data.model.common

enum class TimeGroup {
    TODAY,
    THIS_WEEK,
    THIS_MONTH,
    THIS_YEAR,
    ALL_TIME;
}
