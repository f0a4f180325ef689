/*
 * Checks the sign-in & security overview against the server's counts, and walks the
 * change-password form through failing rules, two successful changes and a wrong current password.
 * Each test starts signed in on the overview. The helpers share the form's layout: three EditText
 * fields, the last MaterialButton as submit, and rule texts whose colour marks failure. submit
 * wraps the tap in withStepUp and waits for either result dialog title, so the same helper serves
 * success and error.
 */
package me.id.wallet.ui.screens.signandsecurity

import android.widget.EditText
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import me.id.wallet.R
import me.id.wallet.ui.screens.WalletApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The sign-in & security overview and changing the password. */
@RunWith(RobolectricTestRunner::class)
class SignInAndSecurityTest {
    @get:Rule
    val app = WalletApp()

    /** Signed in, the overview opened from the dashboard's logins section. */
    @Before
    fun openOverview() {
        app.start().signIn().go(app.string(R.string.home_section_logins), R.id.signInAndSecurityFragment)
    }

    @Test
    fun theOverviewShowsTheServersCountsAndFactors() {
        // three calls: consents, logins and factors
        val shown = listOf(app.string(R.string.mfa_access_count_other, 3), app.string(R.string.mfa_login_count_other, 3),
            app.string(R.string.mfa_set_up))
        app.settle { app.texts().containsAll(shown) }
    }

    /** Fills the three password fields: current, new and its confirmation. */
    private fun typePasswords(current: String, new: String, confirmation: String = new) {
        // Waits until exactly three fields exist; zip then pairs them in screen order with
        // current, new and confirmation.
        app.settle { app.views<EditText>().takeIf { it.size == 3 } }
            .zip(listOf(current, new, confirmation)).forEach { (field, text) -> field.setText(text) }
    }

    /**
     * The submit button is taken as the last MaterialButton on screen.
     */
    private fun submitButton() = app.settle { app.views<MaterialButton>().lastOrNull() }

    /** The rule texts shown as failing (in the error colour). */
    private fun failingRules(): Set<String> {
        // A rule counts as failing only when its text colour equals this colour exactly.
        val error = app.activity.getColor(R.color.fidokey_password_error)
        return app.views<TextView>().filter { it.currentTextColor == error }.map { it.text.toString() }.toSet()
    }

    private fun submit() {
        val results = listOf(R.string.change_password_dialog_success_title, R.string.change_password_dialog_error_title).map { app.string(it) }
        app.withStepUp({ app.texts().any { it in results } }) { app.click(app.string(R.string.change_password_submit)) }
    }

    @Test
    fun aWeakPasswordShowsItsFailingRulesAndAGoodOneIsChanged() {
        app.go(app.string(R.string.sign_in_security_password), R.id.changePasswordFragment)
        typePasswords("Start1234!", "short1")
        // "short1" has six characters and no capital, so the length (8), uppercase and not-common
        // rules fail while the digit and lowercase rules pass.
        val failing = setOf(app.string(R.string.change_password_requirement_length, 8),
            app.string(R.string.change_password_rule_uppercase), app.string(R.string.change_password_rule_not_common))
        assertEquals(failing, app.settle { failingRules().takeIf { it == failing } })
        // The button stays disabled while any rule fails.
        assertFalse(submitButton().isEnabled)

        typePasswords("Start1234!", "Tr1cky-Horse")
        app.settle { submitButton().isEnabled }
        submit()
        app.click(app.string(R.string.change_password_dialog_success_button))

        // The server now takes the new password as the current one.
        app.go(app.string(R.string.sign_in_security_password), R.id.changePasswordFragment)
        // Passing here depends on the first change having reached the server.
        typePasswords("Tr1cky-Horse", "Another-Pass9")
        app.settle { submitButton().isEnabled }
        submit()
        app.settle { app.string(R.string.change_password_dialog_success_title) in app.texts() }
    }

    @Test
    fun aWrongCurrentPasswordShowsTheServersError() {
        app.go(app.string(R.string.sign_in_security_password), R.id.changePasswordFragment)
        typePasswords("Not-my-pass1", "Tr1cky-Horse")
        app.settle { submitButton().isEnabled }
        submit()
        val texts = app.settle { app.texts().takeIf { app.string(R.string.change_password_dialog_error_title) in it } }
        // The error dialog carries the server's own message text.
        assertTrue(texts.contains("Current password is incorrect"))
    }
}
