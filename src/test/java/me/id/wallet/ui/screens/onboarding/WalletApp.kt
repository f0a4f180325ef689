package me.id.wallet.ui.screens.onboarding

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import fakeserver.FakeAccountServer
import me.id.wallet.R
import me.id.wallet.ui.screens.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The app from MainActivity against the fake account server started from [seed]. */
class WalletApp(seed: String = "stubs/fakeserver/seed.json") {
    var server = FakeAccountServer(seed)
    private var controller: ActivityController<MainActivity>? = null
    val activity: MainActivity get() = controller!!.get()
    val nav: NavController get() = activity.findNavController(R.id.nav_host_fragment)
    val screen: Fragment
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.last()

    fun start(): WalletApp {
        System.setProperty("wallet.api.url", server.start(0))
        return launch()
    }

    /** A new MainActivity (the first is created by [start]). */
    fun launch(): WalletApp {
        controller?.pause()?.stop()?.destroy()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        return this
    }

    /** Signed in through onboarding's skip button, the dashboard shown. */
    fun signIn(): WalletApp {
        click(settle { activity.findViewById<View>(R.id.skip_text)?.takeIf { it.isShown } })
        settle { at(R.id.verificationsFragment) }
        return this
    }

    fun at(destination: Int) = nav.currentDestination?.id == destination

    /** A resource of another screen's helper, by name. */
    fun res(type: String, name: String) = activity.resources.getIdentifier(name, type, activity.packageName)

    /** Runs the main looper, letting the server and the app's threads answer, until [value] is neither null nor false. */
    fun <T> settle(value: () -> T?): T {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.takeIf { it != false }?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out; on ${nav.currentDestination?.label}: ${texts()}" }
            Thread.sleep(20)
        }
    }

    /** The texts shown under [root]. */
    fun texts(root: View = activity.window.decorView): List<String> = views(root).filterIsInstance<TextView>()
        .map { it.text.toString() }.filter { it.isNotBlank() }

    fun views(root: View = activity.window.decorView): List<View> = if (!root.isShown) emptyList() else
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Clicks [view], or its nearest clickable parent (a card around a text). */
    fun click(view: View) {
        var target = view
        while (!target.isClickable && target.parent is View) target = target.parent as View
        target.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The view showing [text] under [root], once there. */
    fun text(text: String, root: View = activity.window.decorView): View =
        settle { views(root).lastOrNull { it is TextView && it.text.toString() == text } }

    fun click(text: String) = click(text(text))

    fun stop() {
        controller?.pause()?.stop()?.destroy()
        server.stop()
    }
}
