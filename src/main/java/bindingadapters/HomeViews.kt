/*
 * Binding adapters for the home header: the user's full name, a greeting chosen by time of day, a
 * member-since line and the scan toolbar action. The object keeps the evening boundary and the
 * month-year formatter as shared constants, so they are built once and reused by every call.
 */
package bindingadapters

import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import me.id.wallet.R
import me.id.wallet.data.model.User
import me.id.wallet.data.model.fullName

object HomeViews {

    /**
     * This is the boundary between the afternoon and evening greetings.
     */
    private val EVENING_TIME = LocalTime.of(18, 0)
    /**
     * The pattern prints an abbreviated month name followed by a four-digit year, using the
     * default locale.
     */
    private val MONTH_YEAR_FORMATTER = DateTimeFormatter.ofPattern("MMM yyyy")

    @JvmStatic
    @BindingAdapter("user")
    fun setUserName(view: TextView, user: User?) {
        view.text = user?.fullName
        // A null or blank full name sets the view to GONE through isVisible.
        view.isVisible = user?.fullName?.isNotBlank() == true
    }

    @JvmStatic
    @BindingAdapter("currentTime")
    fun setGreeting(view: TextView, currentTime: LocalTime?) {
        // When no time is bound, the device clock supplies one, so the greeting still resolves.
        val time = currentTime ?: LocalTime.now()
        view.setText(
            when {
                // isBefore is strict, so 11:59 gives morning, exactly 12:00 gives afternoon, and
                // 18:00 onward gives evening.
                time.isBefore(LocalTime.NOON) -> R.string.home_good_morning
                time.isBefore(EVENING_TIME) -> R.string.home_good_afternoon
                else -> R.string.home_good_evening
            }
        )
    }

    @JvmStatic
    @BindingAdapter("memberSince")
    fun setMemberSince(view: TextView, user: User?) {
        // A null user or date produces empty text instead of a format string with nothing filled
        // in.
        val memberSince = user?.date?.toLocalDate()?.format(MONTH_YEAR_FORMATTER)
        view.text = if (memberSince == null) {
            ""
        } else {
            view.context.getString(R.string.home_member_since, memberSince)
        }
    }

    @BindingAdapter("option_menu_listener")
    @JvmStatic
    fun setOptionMenuListener(view: Toolbar, listener: (() -> Unit)?) {
        // Only action_scan is handled, and it reports the click as consumed even when no listener
        // is bound; any other id throws.
        view.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.action_scan -> {
                    listener?.invoke()
                    true
                }
                else -> throw IllegalStateException("Unrecognized option menu $item")
            }
        }
    }
}
