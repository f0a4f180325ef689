/*
 * Starts FakeAccountServer before each test and stops it after, then creates MainActivity and lets
 * the looper and the background threads run. It finds the shown navigation fragment, prints its
 * visible texts, and draws the window to a PNG named after the fragment class. The qualifiers fix
 * a 411×731 dp screen at xxhdpi (3 px per dp), so the picture does not depend on the host, and
 * native graphics make the drawing produce real pixels. The test expects the onboarding
 * destination, with the first page's header among the texts.
 */
package me.id.wallet

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import fakeserver.FakeAccountServer
import java.io.File
import me.id.wallet.ui.screens.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * The start (README): the app against the fake account server, MainActivity created through
 * AppBase and the app's component as on a phone. Prints the shown screen's texts and writes a
 * picture of it to target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xxhdpi")
class StartTest {
    private val server = FakeAccountServer()

    @Before
    fun startServer() {
        // Set before the activity is built in the test, so the app's clients are created against
        // this server.
        System.setProperty("wallet.api.url", server.start(0))
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun showsTheFirstScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals("me.id.wallet.AppBase", activity.application.javaClass.name)
        // the session comes from other threads: let them run and the main thread take their results
        repeat(20) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The primary navigation fragment is the current destination's screen; !! fails the test
        // when there is none.
        val screen = host.childFragmentManager.primaryNavigationFragment!!
        val texts = texts(screen.requireView())
        println("screen: ${screen.javaClass.simpleName}")
        texts.forEach { println("  $it") }
        picture(activity.window.decorView, screen.javaClass.simpleName)

        assertEquals(R.id.onboardingFragment, host.navController.currentDestination?.id)
        assertTrue(texts.contains(activity.getString(R.string.screen_onboarding_page_1_header)))
    }

    /**
     * A view that is not VISIBLE hides its whole subtree; blank texts are dropped.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun picture(root: View, name: String) {
        // The root view, so the whole window is drawn, not only the screen.
        val view = root.rootView
        // Sized from the laid-out root view, with 4 bytes per pixel.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // A relative path, resolved against the working directory of the test run.
        val file = File("target/screens/$name.png")
        file.parentFile!!.mkdirs()
        // PNG is lossless, so the quality of 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("picture: ${file.absolutePath}")
    }
}
