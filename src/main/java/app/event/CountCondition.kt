package app.event

import condition.Condition

sealed class CountCondition : Condition {

    /**
     * Both bounds are strict: MoreThan(3) rejects 3, and LessThan(3) also rejects 3.
     */
    data class MoreThan(private val numberOfTimes: Int) : CountCondition() {
        override fun isSatisfied(count: Int): Boolean = count > numberOfTimes
    }

    data class LessThan(private val numberOfTimes: Int) : CountCondition() {
        override fun isSatisfied(count: Int): Boolean = count < numberOfTimes
    }
}
