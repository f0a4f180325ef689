/*
 * Carries the three password strings together with flags that have already been checked, and
 * combines those flags into the two results read by ChangePasswordUseCase.
 */
package usecase

data class PasswordValidation(
    val currentPassword: String,
    val newPassword: String,
    val confirmationPassword: String,
    val addedCurrentPassword: Boolean,
    val matchConfirmationPassword: Boolean,
    val meetLengthCondition: Boolean,
    val currentPasswordMeetLengthCondition: Boolean,
    val isNotBannedPassword: Boolean,
    val containsNumber: Boolean,
    val containsLowerCaseLetter: Boolean,
    val containsUpperCaseLetter: Boolean
) {
    /**
     * currentPasswordMeetLengthCondition is not part of either derived result.
     */
    val meetsStrengthRules =
        meetLengthCondition &&
            isNotBannedPassword &&
            containsNumber &&
            containsLowerCaseLetter &&
            containsUpperCaseLetter

    /**
     * For example, if every flag is true except containsNumber, meetsStrengthRules is false and so
     * valid is false too.
     */
    val valid = addedCurrentPassword &&
        matchConfirmationPassword &&
        meetsStrengthRules
}
