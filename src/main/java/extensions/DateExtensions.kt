/*
 * Formats a LocalDateTime through the system default time zone, and checks whether a time falls
 * strictly after a point a fixed number of days before today.
 */
package extensions

import java.text.DateFormat
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date

fun DateFormat.formatDate(localDate: LocalDateTime): String {
	return this.format(localDate.toDate())
}

/**
 * This counts 365 days, not a calendar year; exactly today minus 365 days gives false.
 */
fun LocalDateTime.isWithinLastYear(today: LocalDateTime = LocalDateTime.now()): Boolean {
	return this > today.minusDays(365L)
}

fun LocalDateTime.isWithinLast7Days(today: LocalDateTime = LocalDateTime.now()): Boolean {
	return this > today.minusDays(7L)
}

fun LocalDateTime.isWithinLast30Days(today: LocalDateTime = LocalDateTime.now()): Boolean {
	return this > today.minusDays(30L)
}

fun LocalDateTime.isWithinLastDay(today: LocalDateTime = LocalDateTime.now()): Boolean {
	return this > today.minusDays(1L)
}

fun LocalDateTime.toDate(): Date {
	return Date.from(atZone(ZoneId.systemDefault()).toInstant())
}
