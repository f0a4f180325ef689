package app.profile

interface ProfileView {

    val navigator: ProfileNavigator

    fun showProgress()

    fun hideProgress()

    fun refresh()

    /**
     * section is one of the fixed ProfileSection enum values, never null.
     */
    fun showSection(section: ProfileSection)
}
