package me.id.wallet.data.model.common

import app.event.CountCondition
import m5.c_2
import m5.d_2
import device.identity.OnceHelper

/**
 *  Useful enum to mark length-of-app-session scoped actions for the user.
 */

enum class OnceSessionEvents(private val scope: Int = 0) {
    DISMISSED_TUTORIAL_ALERT,
    SESSION_TOKEN_REFRESHED,
    RATE_UP_PROMPT;

    /**
     * This suspending variant reads the recorded count. By default it returns true once the count
     * exceeds zero.
     */
    suspend fun beenDone(
        userId: String,
        scope: Int = this.scope,
        numberOfTimes: c_2 = CountCondition.MoreThan(0)
    ): Boolean {
        val countRecorded = getCount(userId, scope)
        return numberOfTimes.a(countRecorded)
    }

    suspend fun getCount(
        userId: String,
        scope: Int = this.scope
    ): Int {
        return OnceHelper.requestCount(getTag(userId), scope)
    }

    /**
     * This non-suspending overload uses the same more-than-zero rule and takes no custom
     * condition.
     */
    fun beenDone(userId: String, scope: Int = this.scope): Boolean {
        return d_2.b(scope, getTag(userId), CountCondition.MoreThan(0))
    }

    /**
     *  Mark was done now
     */
    fun markDone(userId: String) {
        d_2.f(getTag(userId))
    }

    /**
     * Tags are per user, for example RATE_UP_PROMPT with user 42 gives "RATE_UP_PROMPT.42".
     */
    fun getTag(userId: String) = "${name}.$userId"

    fun clearDone(userId: String) {
        d_2.c(getTag(userId))
    }
}
