package dialog

/**
 * Represents a button on a dialog.
 */
enum class DialogButtonType(val index: Int) {
    /**
     * fromIndex matches on these values, so they must stay distinct.
     */
    POSITIVE(0), NEGATIVE(1), NEUTRAL(2);

    companion object {
        /**
         * Returns the [DialogButtonType] for the given action button index.
         */
        fun fromIndex(index: Int): DialogButtonType {
            // Any index other than 0, 1 or 2, including negatives, throws instead of returning
            // null.
            return when (index) {
                POSITIVE.index -> POSITIVE
                NEGATIVE.index -> NEGATIVE
                NEUTRAL.index -> NEUTRAL

                else -> throw IndexOutOfBoundsException("$index is not an action button index.")
            }
        }
    }
}
