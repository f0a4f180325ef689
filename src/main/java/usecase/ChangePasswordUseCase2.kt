/*
 * Checks a current, new and confirmation password against a fixed set of rules and returns each
 * verdict as a flag in one PasswordValidation, together with the three input strings. execute runs
 * every check on its own, so one call reports all failed rules at once. The banned-password set is
 * read from a raw resource only on first use and then reused.
 */
package usecase

import android.content.Context
import app.usecase.CoroutineUseCase
import kotlinx.coroutines.CoroutineDispatcher
import me.id.wallet.R

class ChangePasswordUseCase2(
	private val context: Context,
	dispatcher: CoroutineDispatcher
) : CoroutineUseCase<ChangePasswordUseCase2.Params, PasswordValidation>(dispatcher) {

	companion object {
		/**
		 * Regex.matches needs the whole string to match, so the surrounding .* turns each pattern
		 * into a contains test: "abc1" passes the digit check.
		 */
		private val lowercasePattern = Regex(".*[a-z]+.*")
		private val digitPattern = Regex(".*[0-9]+.*") // regex of numbers
		private val specialCharPattern = Regex(".*[^A-Za-z0-9]+.*")
		private val uppercasePattern = Regex(".*[A-Z]+.*")
	}

	override suspend fun execute(params: Params): PasswordValidation {
		// A current password of only spaces counts as not added, because isBlank is true for it.
		return PasswordValidation(
			currentPassword = params.currentPassword,
			newPassword = params.newPassword,
			confirmationPassword = params.confirmationPassword,
			addedCurrentPassword = params.currentPassword.isBlank().not(),
			matchConfirmationPassword = matches(params.newPassword, params.confirmationPassword),
			meetLengthCondition = hasMinimumLength(params.newPassword),
			currentPasswordMeetLengthCondition = hasMinimumLength(params.currentPassword),
			isNotBannedPassword = isBannedOrTooShort(params.newPassword).not(),
			containsNumber = containsDigit(params.newPassword),
			containsLowerCaseLetter = containsLowercase(params.newPassword),
			containsUpperCaseLetter = containsUppercase(params.newPassword)
		)
	}

	data class Params(
		val currentPassword: String,
		val newPassword: String,
		val confirmationPassword: String
	)

	/**
	 * Loaded lazily, so only a call that reaches the set lookup reads the resource. Entries are
	 * lowercased to match the lowercased lookup, so "Password1" is treated as banned when the list
	 * holds "password1".
	 */
	private val bannedPasswords: Set<String> by lazy {
		val stream = context.resources.openRawResource(R.raw.bannedpasswords_11_2020)
		val lines = stream.bufferedReader(Charsets.UTF_8).useLines { it.toList() }
		lines.map(::normalizeEntry).toSet()
	}

	private fun normalizeEntry(entry: String): String {
		return entry.lowercase()
	}

	private fun matches(password1: String, password2: String): Boolean {
		return password1 == password2
	}

	/**
	 * The limit is inclusive: 8 characters passes, 7 fails.
	 */
	private fun hasMinimumLength(password: String): Boolean {
		return password.length >= 8
	}

	/**
	 * Short-circuits: a 7-character password returns true without loading the banned list. So
	 * isNotBannedPassword is also false for any password that is too short.
	 */
	private fun isBannedOrTooShort(password: String): Boolean {
		return password.length < 8 || password.lowercase() in bannedPasswords
	}

	private fun containsDigit(password: String): Boolean {
		return digitPattern.matches(password)
	}

	private fun containsLowercase(password: String): Boolean {
		return lowercasePattern.matches(password)
	}

	private fun containsUppercase(password: String): Boolean {
		return uppercasePattern.matches(password)
	}

}
