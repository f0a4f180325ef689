package me.id.wallet.ui.screens.signandsecurity

import android.widget.EditText
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import me.id.wallet.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignInAndSecurityTest {
    private fun SecurityApp.string(id: Int, vararg args: Any) = activity.getString(id, *args)

    @Test
    fun theOverviewShowsTheServersCounts(): Unit = SecurityApp().use { app ->
        app.nav.navigate(R.id.action_home_to_security)
        val counts = listOf(app.string(R.string.mfa_access_count_other, 3), app.string(R.string.mfa_login_count_other, 3))
        val texts = app.waitFor { app.texts().takeIf { it.containsAll(counts) } }
        assertTrue(texts.contains(app.string(R.string.mfa_set_up)))
    }

    /** Fills the three password fields: current, new and its confirmation. */
    private fun SecurityApp.typePasswords(current: String, new: String, confirmation: String = new) {
        waitFor { views(EditText::class.java).takeIf { it.size == 3 } }
            .zip(listOf(current, new, confirmation)).forEach { (field, text) -> field.setText(text) }
    }

    private fun SecurityApp.submitButton() = waitFor { views(MaterialButton::class.java).lastOrNull() }

    /** The rule texts shown as failing (in the error colour). */
    private fun SecurityApp.failingRules(): Set<String> {
        val error = activity.getColor(R.color.fidokey_password_error)
        return views(TextView::class.java).filter { it.currentTextColor == error }.map { it.text.toString() }.toSet()
    }

    /**
     * Runs [action] until one of [results] shows: the first time the server asks for the step-up,
     * the app runs the multi-factor sign-in and the user tries again.
     */
    private fun SecurityApp.withStepUp(vararg results: String, action: () -> Unit) {
        action()
        if (!showsSoon(*results)) action()
        waitFor { true.takeIf { texts().any { it in results } } }
    }

    private fun SecurityApp.submit() = withStepUp(
        string(R.string.change_password_dialog_success_title), string(R.string.change_password_dialog_error_title),
    ) { click(string(R.string.change_password_submit)) }

    @Test
    fun aWeakPasswordShowsItsFailingRulesAndAGoodOneIsChanged(): Unit = SecurityApp().use { app ->
        app.nav.navigate(R.id.action_home_to_security)
        app.click(app.string(R.string.sign_in_security_password))
        app.typePasswords("Start1234!", "short1")
        val failing = setOf(app.string(R.string.change_password_requirement_length, 8),
            app.string(R.string.change_password_rule_uppercase), app.string(R.string.change_password_rule_not_common))
        assertEquals(failing, app.waitFor { app.failingRules().takeIf { it == failing } })
        assertFalse(app.submitButton().isEnabled)

        app.typePasswords("Start1234!", "Tr1cky-Horse")
        app.waitFor { app.submitButton().takeIf { it.isEnabled } }
        app.submit()
        app.click(app.string(R.string.change_password_dialog_success_button))

        // The server now takes the new password as the current one.
        app.click(app.string(R.string.sign_in_security_password))
        app.typePasswords("Tr1cky-Horse", "Another-Pass9")
        app.waitFor { app.submitButton().takeIf { it.isEnabled } }
        app.submit()
        app.waitUntil { app.string(R.string.change_password_dialog_success_title) in app.texts() }
    }

    @Test
    fun aWrongCurrentPasswordShowsTheServersError(): Unit = SecurityApp().use { app ->
        app.nav.navigate(R.id.action_home_to_security)
        app.click(app.string(R.string.sign_in_security_password))
        app.typePasswords("Not-my-pass1", "Tr1cky-Horse")
        app.waitFor { app.submitButton().takeIf { it.isEnabled } }
        app.submit()
        val texts = app.waitFor { app.texts().takeIf { app.string(R.string.change_password_dialog_error_title) in it } }
        assertTrue(texts.contains("Current password is incorrect"))
    }

    @Test
    fun closingTheAccountWithAReasonSignsOut(): Unit = SecurityApp().use { app ->
        app.nav.navigate(R.id.closeAccountFragment)
        app.click(app.string(R.string.close_account_select_reason))
        app.click("Privacy concerns")
        app.waitFor { app.views(EditText::class.java).singleOrNull() }.setText("Too many accounts")
        app.withStepUp(app.string(R.string.confirmation_required)) {
            app.click(app.string(R.string.close_account_submit))
            app.click(app.string(R.string.close_account_confirm_button))
        }
        app.click(app.string(R.string.close_account_dialog_success_button))
        app.waitUntil { app.nav.currentDestination?.id == R.id.onboardingFragment }
    }
}
