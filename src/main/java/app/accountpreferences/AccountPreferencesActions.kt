package app.accountpreferences

/**
 * The account preferences screen's actions: the toolbar's navigation check and its two rows.
 */
interface AccountPreferencesActions {
    fun checkNavigation(): Boolean
    fun openFirstScreen()
    fun openSecondScreen()
}
