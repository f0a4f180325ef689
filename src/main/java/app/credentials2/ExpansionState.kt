package app.credentials2

/** Controls the expansion of credentials list items. */
enum class ExpansionState {
    /**
     * Each credential list item carries exactly one of these states.
     */
    EXPANDED,
    SELECTED,
    NONE
}
