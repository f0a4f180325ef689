package me.id.wallet.ui.screens

import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import fakeserver.FakeAccountServer
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import me.id.wallet.R
import me.id.webverifylib.TokenCallback
import me.id.webverifylib.WebVerify
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The app from MainActivity against the fake account server, signed in through onboarding's skip
 * button and stepped up to the MFA scope (the sign-in stand-in's token); the server stays at hand.
 */
class AppOnFakeServer : ExternalResource() {
    val server = FakeAccountServer()
    private var port = 0
    lateinit var activity: MainActivity
    val nav: NavController get() = activity.findNavController(R.id.nav_host_fragment)

    override fun before() {
        System.setProperty("wallet.api.url", server.start(0))
        port = server.port
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { activity.findViewById<View>(R.id.skip_text)?.takeIf { it.isShown } }.performClick()
        waitUntil { nav.currentDestination?.id == R.id.verificationsFragment }
        WebVerify.login(activity, Uri.parse("https://account.example/oauth/authorize?scope=wallet_mfa"), object : TokenCallback {
            override fun onSuccess(token: String?) = Unit
            override fun onError(error: Throwable?) = throw AssertionError(error)
        })
    }

    override fun after() {
        server.stop()
        System.clearProperty("wallet.api.url")
    }

    /** Starts the server again at the same address, from the seed. */
    fun restartServer() = server.start(port)

    /** Opens a destination of the navigation graph and returns its view once it shows. */
    fun open(destination: Int): View {
        nav.navigate(destination)
        return waitFor { currentFragment()?.view?.takeIf { nav.currentDestination?.id == destination } }
    }

    fun currentFragment(): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.fragments?.lastOrNull()

    /** The body of a GET to the fake server, as the app's login scope. */
    fun serverGet(path: String): String = (URL(server.baseUrl + path).openConnection() as HttpURLConnection).run {
        setRequestProperty("Authorization", "Bearer wallet:test")
        inputStream.bufferedReader().readText()
    }

    /** Runs the main looper and its clock until [value] gives non-null; network calls run on their own threads. */
    fun <T> waitFor(value: () -> T?): T {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    fun waitUntil(condition: () -> Boolean) = waitFor { true.takeIf { condition() } }
}

/** This view and the views under it, depth first. */
fun View.descendants(): List<View> =
    listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).descendants() } } ?: emptyList())

/** The texts shown under this view. */
fun View.texts(): List<String> = descendants().filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() }

/** The shown view with this text. */
fun View.withText(text: String): View = descendants().first { it.isShown && (it as? TextView)?.text?.toString() == text }
