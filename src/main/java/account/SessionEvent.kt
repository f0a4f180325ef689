/*
 * Defines three named session-related events as a fixed set of constants.
 */
package account

enum class SessionEvent {
    SESSION_TOKEN_REFRESHED,
    RATE_APP_PROMPT,
    REMIND_ME_LATER
}
