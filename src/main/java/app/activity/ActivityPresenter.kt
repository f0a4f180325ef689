package app.activity

/** What the activity screen does on its toolbar back and on a tap of the time-range title. */
interface ActivityPresenter {
    fun onBackClicked()

    fun onTimeGroupClicked()
}
