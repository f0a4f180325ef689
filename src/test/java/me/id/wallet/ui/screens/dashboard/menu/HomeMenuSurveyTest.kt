/*
 * Gives the survey SDK a URL for the menu's intercept before the app starts. The test then checks
 * that choosing the menu's survey option opens that URL with a VIEW intent. The SDK's maps are
 * shared state, so the class clears them once its tests are done.
 */
package me.id.wallet.ui.screens.dashboard.menu

import android.content.Intent
import android.net.Uri
import com.pririmex.digital.PririmexSdk
import me.id.wallet.R
import me.id.wallet.ui.screens.WalletApp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The survey option with an intercept configured for the menu's id. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1000dp")
class HomeMenuSurveyTest {
    @get:Rule
    val app = WalletApp()

    @Test
    fun surveyOpensTheIntercept() {
        // action_scan opens the menu from the dashboard.
        app.start().signIn().click(R.id.action_scan)
        app.click(app.string(R.string.profile_section_survey))
        // Started activities are read from the application's shadow, and the non-null assertion
        // fails the test when none was started.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity!!
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse(SURVEY_URL), intent.data)
    }

    companion object {
        private const val INTERCEPT = "YOUR_PRIRIMEX_INTERCEPT_ID"
        private const val SURVEY_URL = "https://survey.example/s/menu"

        /** Before the app starts: AppBase initializes the survey SDK, which reports the intercepts it has. */
        @BeforeClass
        @JvmStatic
        fun configureIntercept() {
            PririmexSdk.surveyUrls[INTERCEPT] = SURVEY_URL
        }

        @AfterClass
        @JvmStatic
        fun clearIntercept() {
            // These are cleared after the class so that later test classes in the same process,
            // such as one that expects no intercept, see empty maps.
            PririmexSdk.surveyUrls.clear()
            PririmexSdk.impressions.clear()
            PririmexSdk.clicks.clear()
        }
    }
}
