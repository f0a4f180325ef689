/*
 * Supplies strict count checks for the once library: MoreThan(2) rejects a count of 2 but accepts
 * 3.
 */
package app.event

import jonathanfinerty.once.CountChecker

sealed class CountCondition : CountChecker {

    data class MoreThan(private val numberOfTimes: Int) : CountCondition() {
        override fun check(count: Int): Boolean = count > numberOfTimes
    }

    /**
     * Strict as well: LessThan(2) accepts 1 but rejects 2.
     */
    data class LessThan(private val numberOfTimes: Int) : CountCondition() {
        override fun check(count: Int): Boolean = count < numberOfTimes
    }
}
