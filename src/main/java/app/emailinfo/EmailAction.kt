/*
 * Names the email operation that last failed with an MFA error.
 */
package app.emailinfo

enum class EmailAction {
    MAKE_PRIMARY_EMAIL,
    DELETE_EMAIL,
    RESEND_EMAIL_VERIFICATION
}
