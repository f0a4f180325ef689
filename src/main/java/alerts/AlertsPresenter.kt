package alerts

import bindingadapters.AlertListener
import bindingadapters.LocalAlertListener

/**
 * What the alerts list does: onNavigateBack is the toolbar's back (false when there was nothing to
 * go back to), tutorialAction handles an alert's call to action, dismissAction dismisses one.
 */
interface AlertsPresenter {
    fun onNavigateBack(): Boolean

    fun dismissAction(): LocalAlertListener

    fun tutorialAction(): AlertListener
}
