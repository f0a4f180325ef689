package me.id.wallet.ui.screens.signandsecurity

import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.findNavController
import fakeserver.FakeAccountServer
import java.io.Closeable
import me.id.wallet.R
import me.id.wallet.ui.screens.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The app from MainActivity against the fake account server, signed in through onboarding's skip. */
class SecurityApp : Closeable {
    private val server = FakeAccountServer()
    private val controller = run {
        System.setProperty("wallet.api.url", server.start(0))
        // As on a device: the analytics identify the user by it (Robolectric has none).
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "security-test")
        Robolectric.buildActivity(MainActivity::class.java).setup()
    }
    val activity: MainActivity = controller.get()
    val nav: NavController get() = activity.findNavController(R.id.nav_host_fragment)

    init {
        waitFor { activity.findViewById<View>(R.id.skip_text)?.takeIf { it.isShown } }.performClick()
        waitFor { nav.currentDestination?.takeIf { it.id == R.id.verificationsFragment } }
    }

    /** Runs the main looper (and lets the server and IO threads answer) until [value] is not null. */
    fun <T : Any> waitFor(millis: Long = 15_000, value: () -> T?): T {
        val end = System.currentTimeMillis() + millis
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** Whether one of [texts] shows within [millis]. */
    fun showsSoon(vararg texts: String, millis: Long = 4_000): Boolean =
        runCatching { waitFor(millis) { true.takeIf { texts().any { it in texts } } } }.isSuccess

    fun waitUntil(condition: () -> Boolean) {
        waitFor { true.takeIf { condition() } }
    }

    /** The shown views of [type] in the activity and the dialog showing last, depth first. */
    fun <T : View> views(type: Class<T>): List<T> = listOfNotNull(
        activity.window.decorView,
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView,
    ).flatMap { views(it, type) }

    private fun <T : View> views(view: View, type: Class<T>): List<T> = if (!view.isShown) emptyList() else
        listOfNotNull(type.takeIf { it.isInstance(view) }?.cast(view)) +
            ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it), type) } } ?: emptyList())

    fun texts() = views(TextView::class.java).map { it.text.toString() }

    /** Clicks the last shown text [text] (through the nearest view that takes clicks). */
    fun click(text: String) {
        val shown = waitFor { views(TextView::class.java).lastOrNull { it.text.toString() == text } }
        generateSequence<View>(shown) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    }

    override fun close() {
        controller.pause().stop().destroy()
        server.stop()
    }
}
