package app.actionbuttons

/** The three buttons of an action dialog (dlg_rate_app): primary, secondary and cancel. */
interface ActionButtonsViewModel {
    fun onConfirm()
    fun onSecondary()
    fun onCancel()
}
