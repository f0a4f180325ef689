/*
 * Lists the activity methods that Activity.activityManagedMethod matches by normalized, lowercase,
 * underscore-joined name.
 */
package me.id.wallet.data.model

enum class ActivityMethod {
    FACEBOOK,
    GOOGLE,
    LINKEDIN,
    IDENTITY,
    MILITARY,
    FIRST_RESPONDER,
    TEACHER,
    STUDENT,
    NURSE,
    MEDICAL,
    GOVERNMENT,
    EMPLOYEE,
    ALUMNI,
    AGE,
    RESIDENT,
    HEALTH,
    COVID_19_VACCINE_ID,
    LOA_3_SUCCESS,
}
