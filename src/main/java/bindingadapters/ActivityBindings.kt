/*
 * Data binding adapters that turn an Activity into a label and an icon, and a TimeGroup into a
 * text resource. The icon is chosen first by the raw type string and then by the managed method
 * derived from the activity, with null falling back to a default drawable.
 */
package bindingadapters

import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import app.timegroups.timeGroupToTextRes
import me.id.wallet.R
import me.id.wallet.data.model.Activity
import me.id.wallet.data.model.ActivityMethod
import me.id.wallet.data.model.common.TimeGroup
import me.id.wallet.data.model.activityManagedMethod
import ui.extensions.setTextResOrNull

object ActivityBindings {
    @JvmStatic
    @BindingAdapter("bindings_activity_text")
    fun TextView.setActivityText(activity: Activity?) {
        // Type "Login" and method "Google" give "Login - Google"; joinToString writes a null
        // element as the text null, so a null activity shows "null - null".
        text = listOf(activity?.type, activity?.method).joinToString(" - ")
    }

    @JvmStatic
    @BindingAdapter("bindings_activity_icon")
    fun ImageView.setActivityIcon(activity: Activity?) {
        val iconRes = when {
            // An exact match on the type string wins over whatever method the activity carries.
            activity?.type == "Multi-Factor" -> R.drawable.ic_activity_multi_factor_icon
            else -> when (activity?.activityManagedMethod) {
                // Covers both a null activity and an activity whose managed method resolves to
                // null.
                null -> R.drawable.ic_activity_default
                // AGE and IDENTITY share the identity card icon.
                ActivityMethod.AGE,
                ActivityMethod.IDENTITY -> R.drawable.ic_card_identity_details
                ActivityMethod.LOA_3_SUCCESS -> R.drawable.ic_activity_loa_success
                ActivityMethod.MEDICAL -> R.drawable.ic_card_medical_credential
                ActivityMethod.MILITARY -> R.drawable.ic_account_military
                ActivityMethod.NURSE -> R.drawable.ic_card_nurse_credential
                ActivityMethod.GOVERNMENT -> R.drawable.ic_card_government_credential
                ActivityMethod.EMPLOYEE -> R.drawable.ic_activity_employee_card
                ActivityMethod.FACEBOOK -> R.drawable.ic_facebook_logo
                ActivityMethod.GOOGLE -> R.drawable.ic_google_logo
                ActivityMethod.LINKEDIN -> R.drawable.ic_activity_linked_in_card
                ActivityMethod.FIRST_RESPONDER -> R.drawable.ic_credential_card_responder
                ActivityMethod.STUDENT -> R.drawable.ic_credential_card_student
                ActivityMethod.TEACHER -> R.drawable.ic_credential_card_teacher
                ActivityMethod.ALUMNI -> R.drawable.ic_account_alumni
                ActivityMethod.RESIDENT -> R.drawable.ic_credential_card_resident
                ActivityMethod.HEALTH -> R.drawable.ic_activity_health_card
                ActivityMethod.COVID_19_VACCINE_ID -> R.drawable.ic_vaccination_card_small
            }
        }
        setImageResource(iconRes)
    }

    @JvmStatic
    @BindingAdapter("bindings_time_group")
    fun TextView.setTimeGroupText(timeGroup: TimeGroup?) {
        // A null group passes null straight to setTextResOrNull and looks up no resource.
        return setTextResOrNull(timeGroup?.timeGroupToTextRes())
    }
}
