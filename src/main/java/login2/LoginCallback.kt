package login2

/** Callbacks of the login details screen. */
interface LoginCallback {
    fun onBackClick(): Boolean

    /** Disconnects the login. */
    fun onConfirm()
}
