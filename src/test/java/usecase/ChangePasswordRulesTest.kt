/*
 * Calls ChangePasswordUseCase2 directly on an unconfined dispatcher, blocks until its result is
 * unwrapped, and checks which fields of the PasswordValidation it returns are false. broken()
 * turns those fields into short rule names, so each assertion names the exact set of rules a
 * password breaks and nothing more.
 */
package usecase

import app.event.getOrThrow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ChangePasswordRulesTest {
    /**
     * Dispatchers.Unconfined starts the work in the calling thread, so runBlocking needs no
     * separate worker thread.
     */
    private val validate = ChangePasswordUseCase2(RuntimeEnvironment.getApplication(), Dispatchers.Unconfined)

    /**
     * The current password defaults to a non-blank value, so only the new password and its
     * confirmation decide the result.
     */
    private fun check(new: String, confirmation: String = new, current: String = "Old-pass1") =
        runBlocking { validate(ChangePasswordUseCase2.Params(current, new, confirmation)).getOrThrow() }

    /** The names of the rules a password breaks. */
    private fun broken(v: PasswordValidation) = mapOf(
        "current" to v.addedCurrentPassword, "match" to v.matchConfirmationPassword, "length" to v.meetLengthCondition,
        "banned" to v.isNotBannedPassword, "digit" to v.containsNumber, "lower" to v.containsLowerCaseLetter,
        "upper" to v.containsUpperCaseLetter,
    ).filterValues { !it }.keys

    @Test
    fun aStrongPasswordPassesAndEachRuleFailsOnItsOwn() {
        assertTrue(check("Tr1cky-Horse").valid)
        assertEquals(setOf("length", "banned"), broken(check("Sh0rt-x"))) // anything short counts as banned too
        assertEquals(setOf("digit"), broken(check("No-Digits-Here")))
        assertEquals(setOf("lower"), broken(check("ALL-UPPER-1")))
        assertEquals(setOf("upper"), broken(check("all-lower-1")))
        assertEquals(setOf("match"), broken(check("Tr1cky-Horse", confirmation = "Tr1cky-Horse!")))
        // A single space as the current password breaks only the current rule, so blank input
        // counts as missing.
        assertEquals(setOf("current"), broken(check("Tr1cky-Horse", current = " ")))
        assertFalse(check("Tr1cky-Horse", current = " ").valid)
    }

    @Test
    fun theBannedListMatchesIgnoringCase() {
        // A digit and mixed case are present, so banned is the only failing rule; the second line
        // shows the list is matched ignoring case.
        assertEquals(setOf("banned"), broken(check("Passw0rd")))
        assertEquals(setOf("banned"), broken(check("WelCome123")))
        assertFalse(check("Passw0rd").valid)
    }
}
