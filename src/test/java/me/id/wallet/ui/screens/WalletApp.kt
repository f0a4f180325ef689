package me.id.wallet.ui.screens

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import fakeserver.FakeAccountServer
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import me.id.wallet.R
import me.id.webverifylib.LogOutCallback
import me.id.webverifylib.WebVerify
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * The app as a user has it: MainActivity against the fake account server started from [seed], on a
 * fresh install (no sign-in left from an earlier test of this process). Screens are reached by
 * tapping what they show; the navigation graph is only read.
 */
class WalletApp(seed: String = SEED) : ExternalResource() {
    var server = FakeAccountServer(seed)
    private var controller: ActivityController<MainActivity>? = null
    val activity: MainActivity get() = controller!!.get()
    val nav: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /** The screen shown (not a dialog over it). */
    val screen: Fragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment!!

    fun start(): WalletApp {
        System.setProperty("wallet.api.url", server.start(0))
        WebVerify.logout(Robolectric.buildActivity(Activity::class.java).get(), object : LogOutCallback {
            override fun onSuccess() = Unit
            override fun onError(error: Throwable?) = Unit
        })
        // A phone has one; the analytics identify the user by it.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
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
        click(R.id.skip_text)
        settle { at(R.id.verificationsFragment) }
        return this
    }

    override fun after() {
        controller?.pause()?.stop()?.destroy()
        server.stop()
        System.clearProperty("wallet.api.url")
    }

    fun at(destination: Int) = nav.currentDestination?.id == destination

    fun string(id: Int, vararg args: Any): String = activity.getString(id, *args)

    /**
     * Runs the main looper and its clock, letting the server and the app's threads answer, until
     * [value] gives neither null nor false.
     */
    fun <T> settle(millis: Long = 15_000, value: () -> T?): T {
        val end = System.currentTimeMillis() + millis
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            value()?.takeIf { it != false }?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out on ${nav.currentDestination?.label}: ${texts()}" }
            Thread.sleep(10)
        }
    }

    /** Whether [condition] holds within [millis]. */
    private fun soon(millis: Long = 4_000, condition: () -> Boolean) = runCatching { settle(millis, condition) }.isSuccess

    /** A user's look at the screen before the next tap: the app runs on, its own reloads come back. */
    fun look() {
        val end = System.currentTimeMillis() + 1_000
        settle { System.currentTimeMillis() >= end }
    }

    /** The activity and the dialogs showing over it. */
    private fun roots(): List<View> =
        listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }

    /** The shown views under [root] (else the activity and its dialogs), depth first. */
    fun allViews(root: View? = null): List<View> = (root?.let(::listOf) ?: roots()).flatMap(::shown)

    private fun shown(view: View): List<View> = if (!view.isShown) emptyList() else
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shown(g.getChildAt(it)) } } ?: emptyList())

    inline fun <reified T : View> views(root: View? = null): List<T> = allViews(root).filterIsInstance<T>()

    fun texts(root: View? = null): List<String> = views<TextView>(root).map { it.text.toString() }.filter { it.isNotBlank() }

    /** The last shown view showing [text], once there. */
    fun text(text: String, root: View? = null): TextView = settle { views<TextView>(root).lastOrNull { it.text.toString() == text } }

    /** Clicks [view], or its nearest parent that takes clicks (a row around a text). */
    fun click(view: View) {
        generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() || it.isClickable }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun click(text: String, root: View? = null) = click(text(text, root))

    /** Clicks the view [id] of the activity once it shows. */
    fun click(id: Int) = click(settle { activity.findViewById<View>(id)?.takeIf { it.isShown } })

    /** Clicks [text] on the shown screen and waits for [destination]'s screen in front. */
    fun go(text: String, destination: Int): WalletApp {
        click(text, screen.requireView())
        settle {
            at(destination) && screen.let { it.isResumed && it.javaClass.name == (nav.currentDestination as FragmentNavigator.Destination).className }
        }
        return this
    }

    /**
     * Does [action] until [done]: where the server asks for the second factor first, the app signs in
     * with it and the user does [action] again.
     */
    fun withStepUp(done: () -> Boolean, action: () -> Unit) {
        action()
        if (!soon(condition = done)) action()
        settle(value = done)
    }

    /** A finger's tap in the middle of [view], through the window as the screen gets it. */
    fun tap(view: View) {
        val at = IntArray(2).also(view::getLocationInWindow)
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            val event = MotionEvent.obtain(time, time, action, x, y, 0)
            view.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The shown screen's toolbar back arrow. */
    fun up() = click(views<Toolbar>(screen.requireView()).first().let { views<ImageButton>(it).first() })

    /** The system back. */
    fun back() {
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Starts the server again at the same address, from [seed]. */
    fun restartServer(seed: String = SEED) {
        server.stop()
        server = FakeAccountServer(seed)
        server.start(URL(System.getProperty("wallet.api.url")).port)
    }

    /** The body of a GET to the fake server as the app's login scope, or its status when not 200. */
    fun serverGet(path: String): String = (URL(server.baseUrl + path).openConnection() as HttpURLConnection).run {
        setRequestProperty("Authorization", "Bearer wallet:test")
        if (responseCode == 200) inputStream.bufferedReader().readText() else "$responseCode"
    }

    companion object {
        const val SEED = "stubs/fakeserver/seed.json"

        /** The seed with [edit] applied, as a file the fake server can start from. */
        fun seed(edit: (JsonObject) -> Unit): String {
            val json = JsonParser.parseString(File(SEED).readText()).asJsonObject.also(edit)
            return File.createTempFile("seed", ".json").apply { writeText(json.toString()); deleteOnExit() }.path
        }
    }
}
