package app.accountpreferences

/**
 * The account preferences screen's actions: the toolbar's back and its two rows.
 */
interface AccountPreferencesActions {
    fun onNavigateBack(): Boolean
    fun openDefaultHomePage()
    fun openEmailSubscriptions()
}
