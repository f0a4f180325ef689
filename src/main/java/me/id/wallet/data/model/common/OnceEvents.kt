package me.id.wallet.data.model.common

import m5.d_2

enum class OnceEvents(private val scope: Int = 0) {
    SHOWED_ONBOARDING_SLIDES;

    /**
     * The key is the constant's name, so renaming a constant changes its stored key.
     */
    private val tag = name

    /**
     *  Setup once action to happen
     */
    fun toDo() {
        d_2.h(scope, tag)
    }

    /**
     *  Check if done
     */
    fun beenDone(consumeIfPossible: Boolean = false): Boolean {
        // apply returns the original result, so a consuming call still reports false.
        return d_2.a(scope, tag).apply {
            if (consumeIfPossible && !this) {
                markDone()
            }
        }
    }

    /**
     *  Mark was done now
     */
    fun markDone() {
        d_2.f(tag)
    }


    fun needToDo() = d_2.g(tag)

    fun clearDone() {
        d_2.c(tag)
    }

    fun clearToDo() {
        d_2.d(tag)
    }
}
