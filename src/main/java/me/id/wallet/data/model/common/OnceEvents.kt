/*
 * Wraps the Once library for one-time flags keyed by each constant's name, with a scope defaulting
 * to 0.
 */
package me.id.wallet.data.model.common

import jonathanfinerty.once.Once

enum class OnceEvents(private val scope: Int = 0) {
    SHOWED_ONBOARDING_SLIDES;

    private val tag = name

    /**
     *  Setup once action to happen
     */
    fun toDo() {
        Once.toDo(scope, tag)
    }

    /**
     *  Check if done
     */
    fun beenDone(consumeIfPossible: Boolean = false): Boolean {
        // apply returns the original result, so a first call with consumeIfPossible returns false
        // yet marks the flag done for later calls.
        return Once.beenDone(scope, tag).apply {
            if (consumeIfPossible && !this) {
                markDone()
            }
        }
    }

    /**
     *  Mark was done now
     */
    fun markDone() {
        Once.markDone(tag)
    }


    fun needToDo() = Once.needToDo(tag)

    fun clearDone() {
        Once.clearDone(tag)
    }

    fun clearToDo() {
        Once.clearToDo(tag)
    }
}
