/*
 * Maps a date-time to a TimeGroup bucket using the imported recency checks.
 */
@file:JvmName("TimeGroupKt")

package me.id.wallet.data.model.common

import java.time.LocalDateTime

import extensions.isWithinLast30Days
import extensions.isWithinLast7Days
import extensions.isWithinLastDay
import extensions.isWithinLastYear

fun LocalDateTime.toTimeGroup(): TimeGroup {
    // The first check that holds wins, so branch order decides the group; if none holds, the
    // result is ALL_TIME.
    return when {
        this.isWithinLastDay() -> TimeGroup.TODAY
        this.isWithinLast7Days() -> TimeGroup.THIS_WEEK
        this.isWithinLast30Days() -> TimeGroup.THIS_MONTH
        this.isWithinLastYear() -> TimeGroup.THIS_YEAR
        else -> TimeGroup.ALL_TIME
    }
}
