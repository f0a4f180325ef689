/*
 * Tracks Once flags per user by appending a user id to each constant's name, so each user keeps
 * separate flags. Counts can be checked either through OnceHelper inside a coroutine, with a
 * caller-chosen count checker, or directly through Once.
 */
package me.id.wallet.data.model.common

import app.event.CountCondition
import jonathanfinerty.once.CountChecker
import jonathanfinerty.once.Once
import device.identity.OnceHelper

/**
 *  Useful enum to mark length-of-app-session scoped actions for the user.
 */

enum class OnceSessionEvents(private val scope: Int = 0) {
    DISMISSED_TUTORIAL_ALERT,
    SESSION_TOKEN_REFRESHED,
    RATE_UP_PROMPT;

    suspend fun beenDone(
        userId: String,
        scope: Int = this.scope,
        numberOfTimes: CountChecker = CountCondition.MoreThan(0)
    ): Boolean {
        val countRecorded = getCount(userId, scope)
        // The count is passed to the checker; the default checker is CountCondition.MoreThan(0).
        return numberOfTimes.check(countRecorded)
    }

    suspend fun getCount(
        userId: String,
        scope: Int = this.scope
    ): Int {
        return OnceHelper.requestCount(getTag(userId), scope)
    }

    /**
     * Synchronous variant that asks Once itself, rather than OnceHelper, about the scoped tag.
     */
    fun beenDone(userId: String, scope: Int = this.scope): Boolean {
        return Once.beenDone(scope, getTag(userId), CountCondition.MoreThan(0))
    }

    /**
     *  Mark was done now
     */
    fun markDone(userId: String) {
        Once.markDone(getTag(userId))
    }

    /**
     * For example, RATE_UP_PROMPT with user "42" becomes "RATE_UP_PROMPT.42"; every method here
     * builds its tag this way.
     */
    fun getTag(userId: String) = "${name}.$userId"

    fun clearDone(userId: String) {
        Once.clearDone(getTag(userId))
    }
}
