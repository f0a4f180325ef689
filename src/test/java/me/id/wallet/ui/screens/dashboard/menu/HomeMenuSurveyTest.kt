package me.id.wallet.ui.screens.dashboard.menu

import android.content.Intent
import android.net.Uri
import com.pririmex.digital.PririmexSdk
import me.id.wallet.R
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Issue 11: the survey option with an intercept configured for the menu's id. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1000dp")
class HomeMenuSurveyTest {
    private val app = SignedInApp()

    @Before
    fun start() {
        app.start().open(R.id.homeMenuFragment)
    }

    @After
    fun stop() = app.stop()

    @Test
    fun surveyOpensTheIntercept() {
        app.click(app.activity.getString(R.string.profile_section_survey))
        val intent = app.nextStartedActivity()!!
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
            PririmexSdk.surveyUrls.clear()
            PririmexSdk.impressions.clear()
            PririmexSdk.clicks.clear()
        }
    }
}
