@file:JvmName("TimeGroupKt")

package me.id.wallet.data.model.common

import java.time.LocalDateTime

import dates.isThisMonth
import dates.isThisWeek
import dates.isThisYear
import dates.isToday

fun LocalDateTime.toTimeGroup(): TimeGroup {
    // Checks run narrowest first, so a date today maps to TODAY, not THIS_WEEK.
    return when {
        this.isToday() -> TimeGroup.TODAY
        this.isThisWeek() -> TimeGroup.THIS_WEEK
        this.isThisMonth() -> TimeGroup.THIS_MONTH
        this.isThisYear() -> TimeGroup.THIS_YEAR
        else -> TimeGroup.ALL_TIME
    }
}
