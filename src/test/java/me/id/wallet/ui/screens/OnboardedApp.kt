package me.id.wallet.ui.screens

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.findNavController
import fakeserver.FakeAccountServer
import java.io.Closeable
import me.id.wallet.R
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The app from MainActivity against the fake account server (seed file [seedPath]), signed in
 * through onboarding's skip button; the dashboard is showing once built.
 */
class OnboardedApp(seedPath: String = "stubs/fakeserver/seed.json") : Closeable {
    private val server = FakeAccountServer(seedPath)
    private val controller = run {
        // Until the start (AppBase, the component) is in the build, these tests have nothing to run on.
        System.setProperty("wallet.api.url", server.start(0))
        Robolectric.buildActivity(MainActivity::class.java).setup()
    }
    val activity: MainActivity = controller.get()
    val nav: NavController get() = activity.findNavController(R.id.nav_host_fragment)

    init {
        waitFor { activity.findViewById<View>(R.id.skip_text)?.takeIf { it.isShown } }.performClick()
        waitFor { nav.currentDestination?.takeIf { it.id == R.id.verificationsFragment } }
    }

    /** Runs the main looper (and lets the server and IO threads answer) until [value] is not null. */
    fun <T : Any> waitFor(value: () -> T?): T {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** The views of type [T] under [root], depth first. */
    inline fun <reified T : View> views(root: View = activity.window.decorView): List<T> = allViews(root).filterIsInstance<T>()

    fun allViews(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())

    override fun close() {
        controller.pause().stop().destroy()
        server.stop()
    }
}
