/*
 * Variance of a type argument; toString yields its keyword, empty for invariant.
 */
package typesystem

enum class TypeVariance(private val presentation: String) {
    IN("in"),
    OUT("out"),
    INV("");

    override fun toString() = presentation
}
