/*
 * Maps each Variance value one to one onto its TypeVariance constant.
 */
package typesystem

import types.Variance

fun Variance.toTypeVariance(): TypeVariance = when (this) {
    Variance.IN_VARIANCE -> TypeVariance.IN
    Variance.OUT_VARIANCE -> TypeVariance.OUT
    Variance.INVARIANT -> TypeVariance.INV
}
