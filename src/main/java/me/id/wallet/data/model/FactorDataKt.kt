/*
 * Builds and queries factor lists from a UserFactors value. factors wraps six UserFactors
 * properties into Factor objects, with only RECOVERY marked as not enrollable, and sorts them by
 * prioritySort; the other extensions filter or test that list by the FactorData.isEnrolled rule.
 */
@file:JvmName("FactorDataKt")

package me.id.wallet.data.model

/**
 * A new sorted list is built on every access. The result order differs from the build order:
 * FIDOKEY is created second, but its rank of 3 places it fourth, after RECOVERY, GENERATOR and
 * PUSH.
 */
val UserFactors.factors: List<Factor>
    get() = listOf(
        Factor(
            type = FactorType.RECOVERY,
            recovery,
            isEnrollable = false
        ),
        Factor(
            type = FactorType.FIDOKEY,
            fidokey,
            isEnrollable = true
        ),
        Factor(
            type = FactorType.PHONE,
            phone,
            isEnrollable = true
        ),
        Factor(
            type = FactorType.GENERATOR,
            generator,
            isEnrollable = true
        ),
        Factor(
            type = FactorType.PUSH,
            push,
            isEnrollable = true
        ),
        Factor(
            type = FactorType.YUBIKEY,
            yubikey,
            isEnrollable = true
        )
    ).sortedBy { it.type.prioritySort }

// Factors whose data has no enrollment.
val UserFactors.enrolledFactors: List<Factor> get() = factors.filter { !it.data.isEnrolled }

/**
 * True once any factor has an enrolled list that is non-null and non-empty.
 */
val UserFactors.containEnrolledFactor: Boolean
    get() = this.factors.any { it.data.enrolled.isNullOrEmpty().not() }

private val FactorType.prioritySort: Int
    get() = when (this) {
        FactorType.RECOVERY -> 0
        FactorType.GENERATOR -> 1
        FactorType.PUSH -> 2
        FactorType.FIDOKEY -> 3
        FactorType.PHONE -> 4
        FactorType.YUBIKEY -> 5
    }

val FactorData.isEnrolled: Boolean
    get() = enrolled.isNullOrEmpty().not()
