/*
 * Maps MFA status values to string resources and resolves them against a Context. The count
 * getters return a resource id paired with the count, picked by pluralResource.
 * resolvePluralString then formats that count into the chosen string. A null input stays null
 * through every step.
 */
package app.mfa

import android.content.Context
import me.id.wallet.R

object MfaStrings {

    fun resolveString(context: Context, resId: Int?): String? {
        return if (resId != null) {
            context.getString(resId)
        } else {
            null
        }
    }

    /**
     * The pair's second value is passed as a format argument. For example, (other-count resource,
     * 5) yields that string with 5 filled in.
     */
    fun resolvePluralString(context: Context, pair: Pair<Int, Int>?): String? {
        return if (pair != null) {
            context.getString(pair.first, pair.second)
        } else {
            null
        }
    }

    fun getLoginCountText(loginCount: Int?): Pair<Int, Int>? {
        return pluralResource(
            loginCount,
            R.string.mfa_login_count_zero,
            R.string.mfa_login_count_one,
            R.string.mfa_login_count_other,
        )
    }

    /**
     * A null value maps to no resource, so resolveString returns null as well.
     */
    fun getMfaEnabledText(enabled: Boolean?): Int? {
        return when (enabled) {
            null -> null
            true -> R.string.mfa_set_up
            false -> R.string.mfa_not_ready
        }
    }

    fun getWebsitesGrantedText(websitesGrantedAccessCount: Int?): Pair<Int, Int>? {
        return pluralResource(
            websitesGrantedAccessCount,
            R.string.mfa_access_count_zero,
            R.string.mfa_access_count_one,
            R.string.mfa_access_count_other,
        )
    }

    private fun pluralResource(
        quantity: Int?,
        zeroStringRes: Int,
        oneStringRes: Int,
        otherStringRes: Int,
    ): Pair<Int, Int>? {
        // The choice is by exact value: 0 and 1 get their own resources, and any other number,
        // negatives included, uses the other resource. For example, 3 gives (otherStringRes, 3).
        return if (quantity == null) {
            null
        } else {
            when (quantity) {
                0 -> {
                    Pair(zeroStringRes, quantity)
                }
                1 -> {
                    Pair(oneStringRes, quantity)
                }
                else -> {
                    Pair(otherStringRes, quantity)
                }
            }
        }
    }

}
