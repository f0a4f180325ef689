/*
 * Opens the menu from the dashboard before each test. The tests check what the menu shows, where
 * each option leads, the personal-info screen, and what the survey option does when no intercept
 * is configured. A Timber tree planted before the app starts collects every logged message into
 * logged, and the tree is uprooted after each test. nextStartedActivity reads intents started
 * through the application, so external links can be asserted.
 */
package me.id.wallet.ui.screens.dashboard.menu

import android.content.Intent
import app.di.AppConfig
import me.id.wallet.R
import me.id.wallet.ui.screens.WalletApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import timber.log.Timber
import java.time.Year

/** The menu hub, personal info and the survey option without an intercept. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1000dp")
class HomeMenuTest {
    @get:Rule
    val app = WalletApp()
    private val logged = mutableListOf<String>()
    private val tree = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            logged += message
        }
    }

    @Before
    fun start() {
        // The tree is planted before start, so messages logged while the app starts up are caught
        // too.
        Timber.plant(tree)
        app.start().signIn().click(R.id.action_scan)
        app.settle { app.at(R.id.homeMenuFragment) && "Jane Doe" in app.texts() }
    }

    @After
    fun stop() {
        // Timber's trees are global, so the tree is removed to keep later tests from writing into
        // this list.
        Timber.uproot(tree)
    }

    private fun string(id: Int, vararg args: Any) = app.string(id, *args)

    private fun nextStartedActivity(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun menuShowsTheUserAndOpensEveryOption() {
        // The expected texts are built from the same resource strings, filled with the version and
        // the current year.
        app.settle { app.texts().containsAll(listOf("Jane Doe", "jane.doe@example.com",
            string(R.string.home_menu_version, "2.0.7 (2023103118)"), string(R.string.home_menu_copyright, Year.now().value))) }

        // Each in-app option is opened and then left with back, and the test waits for the menu
        // before the next option.
        mapOf(
            R.string.profile_section_personal_info to R.id.personalInfoFragment,
            R.string.profile_section_sign_and_security to R.id.signInAndSecurityFragment,
            R.string.profile_section_my_ids to R.id.myIdsFragment,
            R.string.profile_section_preferences to R.id.accountPreferencesFragment,
        ).forEach { (option, destination) ->
            app.go(string(option), destination)
            app.back()
            app.settle<Boolean> { app.at(R.id.homeMenuFragment) }
        }

        // These options leave the app: each must start a VIEW intent for its configured URI.
        mapOf(
            R.string.profile_section_help_and_support to AppConfig.helpCenterUri,
            R.string.home_menu_terms to AppConfig.termsUri,
            R.string.home_menu_privacy to AppConfig.privacyPolicyUri,
        ).forEach { (link, uri) ->
            app.click(string(link))
            val intent = nextStartedActivity()!!
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(uri, intent.data)
        }
    }

    @Test
    fun personalInfoShowsTheProfileAndOpensTheEmails() {
        app.go(string(R.string.profile_section_personal_info), R.id.personalInfoFragment)
        app.settle { app.texts().containsAll(listOf("jane.doe@example.com", "+1 555 010 2030", "McLean", "VA", "22102")) }

        app.go("jane.doe@example.com", R.id.myEmailsFragment)
    }

    @Test
    fun surveyWithoutAnInterceptOnlyLogs() {
        app.click(string(R.string.profile_section_survey))
        assertNull(nextStartedActivity())
        // The whole log is the failure message, so a mismatch shows what was logged instead.
        assertTrue(logged.toString(), "pririmex intercept YOUR_PRIRIMEX_INTERCEPT_ID not loaded" in logged)
    }
}
