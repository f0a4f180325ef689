package me.id.wallet.ui.screens.dashboard.menu

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import fakeserver.FakeAccountServer
import me.id.wallet.R
import me.id.wallet.data.model.common.OnceEvents
import me.id.wallet.ui.screens.MainActivity
import me.id.webverifylib.LogOutCallback
import me.id.webverifylib.WebVerify
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The app from the start against the fake account server, signed in: the onboarding slides count
 * as seen, so onboarding signs in by itself and the dashboard shows.
 */
class SignedInApp(val server: FakeAccountServer = FakeAccountServer()) {
    lateinit var activity: MainActivity

    val nav: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    val screen: Fragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment!!

    fun start(): SignedInApp {
        // the start: the app's own Application (AppBase) builds the component the screens are injected from
        System.setProperty("wallet.api.url", server.start(0))
        // as on a fresh install: no token of an earlier test is left in the sign-in SDK
        WebVerify.logout(Robolectric.buildActivity(Activity::class.java).get(), object : LogOutCallback {
            override fun onSuccess() = Unit
            override fun onError(error: Throwable?) = Unit
        })
        OnceEvents.SHOWED_ONBOARDING_SLIDES.markDone()
        // a phone has one; analytics identifies the user by it
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { nav.currentDestination?.id == R.id.verificationsFragment }
        return this
    }

    fun stop() = server.stop()

    /** Lets the app's background work (HTTP, sign-in) finish and the main thread take its results. */
    fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }

    /** Runs the main looper (and its clock) until [condition] holds; network calls run on their own threads. */
    fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out on ${screen.javaClass.simpleName}: ${texts()}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        settle()
    }

    fun open(destination: Int) {
        nav.navigate(destination)
        settle()
    }

    fun texts(view: View = screen.requireView()): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The text view showing exactly [text]; a hidden one only if [hidden]. */
    fun textView(text: String, view: View = screen.requireView(), hidden: Boolean = false): TextView? = when {
        view.visibility != View.VISIBLE && !hidden -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(text, view.getChildAt(it), hidden) }
        else -> null
    }

    fun click(text: String) {
        checkNotNull(textView(text)) { "no \"$text\" on ${screen.javaClass.simpleName}: ${texts()}" }.performClick()
        settle()
    }

    /** Clicks the list row that shows [text]. */
    fun clickRow(text: String) {
        var row: View = checkNotNull(textView(text)) { "no \"$text\" on ${screen.javaClass.simpleName}: ${texts()}" }
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        settle()
    }

    fun nextStartedActivity(): Intent? =
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
}
