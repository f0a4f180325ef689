package app.profile

import app.credentials2.Listener

interface ProfileView {

    val navigator: Listener

    fun showProgress()

    fun hideProgress()

    fun refresh()

    /**
     * section is one of the fixed ProfileSection enum values, never null.
     */
    fun showSection(section: ProfileSection)
}
