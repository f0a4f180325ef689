package app.navigation

import me.id.wallet.data.model.Alert

/** What the home screen's views do; the home binding calls these on clicks. */
interface HomeHandler {
    fun onProfileClicked()
    fun onAlertsClicked()
    fun onSettingsClicked()
    fun onHelpClicked()
    fun onSecurityClicked()
    fun onActivitiesClicked()
    fun dismissAlert(alert: Alert)
    fun onCredentialsClicked()
    fun onAlertClicked(alert: Alert)
}
