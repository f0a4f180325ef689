/*
 * Contract for a profile view: a sign-out listener, back navigation, terms, privacy policy and
 * showing a section.
 */
package app.profile

import app.credentials2.Listener

interface ProfileView {

    val signOut: Listener

    fun onNavigateBack()

    fun openTerms()

    fun openPrivacyPolicy()

    fun showSection(section: ProfileSection)
}
