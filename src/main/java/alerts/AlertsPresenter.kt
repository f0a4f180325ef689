package alerts

import bindingadapters.AlertListener
import bindingadapters.LocalAlertListener

/**
 * What the alerts list does: isEmpty on the toolbar's back, tutorialAction for an alert's call to
 * action, dismissAction for dismissing one.
 */
interface AlertsPresenter {
    fun isEmpty(): Boolean

    fun dismissAction(): LocalAlertListener

    fun tutorialAction(): AlertListener
}
