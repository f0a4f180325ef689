/*
 * Lists the app's screens for analytics, and each screen reports itself under a lowercase tracking
 * name.
 */
package app.analytics.cardview

enum class AnalyticsScreen {
    ACCOUNT_PREFERENCES,
    ACCOUNT_PREFERENCES_CHANGE_PASSWORD,
    ACCOUNT_PREFERENCES_CLOSE_ACCOUNT,
    ACCOUNT_PREFERENCES_DEFAULT_HOME_PAGE,
    ACCOUNT_PREFERENCES_EMAIL_SUBSCRIPTIONS,
    ACTIVITIES,
    ALERT_LIST,
    ALERT_TUTORIAL,
    CONSENT_LIST,
    EMAIL_ADD,
    EMAIL_INFO,
    EMAIL_LIST,
    HOME,
    HOME_MENU,
    ID_ADD,
    ID_LIST,
    LOGIN_ADD,
    LOGIN_INFO,
    LOGIN_LIST,
    ONBOARDING,
    SECURITY_FACTOR_LIST,
    SIGN_IN_AND_SECURITY,
    SPLASH,
    USER_INFO;

    /**
     * For example, SIGN_IN_AND_SECURITY becomes sign_in_and_security, so renaming a constant
     * changes the reported name.
     */
    fun getTrackingName() = name.lowercase()
}
