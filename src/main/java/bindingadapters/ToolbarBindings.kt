/*
 * Binding adapters for toolbar menu and navigation clicks, search text changes and Material badges
 * on views. bindBadge keeps one BadgeDrawable per view and updates its number, gravity, colors and
 * character limit. It then attaches the badge twice: on the view's next layout change, and in a
 * runnable posted to the view. The view's parent must be a FrameLayout, which the badge uses as
 * its container.
 */
@file:JvmName("ToolbarBindings")

package bindingadapters

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.BindingAdapter
import app.decor.ActionCallback
import app.decor.StringListener
import me.id.wallet.R
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import java.util.WeakHashMap

// One badge per anchor view, reused across bindings.
private val viewBadges = WeakHashMap<View, BadgeDrawable>()

@BindingAdapter("menuListener")
fun Toolbar.setToolbarMenuListener(callback: ActionCallback?) {
    setOnMenuItemClickListener { item ->
        when (item.itemId) {
            // action_save is the only item handled. The click counts as consumed only when a
            // callback is present.
            R.id.action_save -> {
                callback?.run()
                return@setOnMenuItemClickListener callback != null
            }
            else -> {
                // Any other menu id throws instead of returning false.
                throw IllegalStateException("Menu option is not recognized")
            }
        }
    }
}

@BindingAdapter(value = [
    "badgeNumber",
    "badgeBackgroundColor",
    "badgeTextColor",
    "badgeGravity",
    "badgeMaxCharacterCount"
], requireAll = false)
fun View.bindBadge(
    number: Int?,
    backgroundColor: Int?,
    badgeTextColor: Int?,
    badgeGravity: Int?,
    maxCharacterCount: Int?
) {
    // getOrPut reuses the badge across binds. The weak keys let an entry go once its view is
    // collected.
    val drawable = viewBadges.getOrPut(this) { BadgeDrawable.create(context) }
    drawable.setBadgeNumber(number)
    // Without a gravity attribute, the badge sits at the top end corner.
    drawable.setBadgeGravity(badgeGravity ?: Gravity.TOP or Gravity.END)
    backgroundColor?.let(drawable::setBackgroundColor)
    badgeTextColor?.let(drawable::setBadgeTextColor)
    maxCharacterCount?.let(drawable::setMaxCharacterCount)

    // Throws ClassCastException when the parent is not a FrameLayout.
    val parent: FrameLayout = parent as FrameLayout

    val badgeChangeListener = object : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            view: View, left: Int, top: Int, right: Int, bottom: Int,
            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
        ) {
            // The listener removes itself first, so it runs for one layout pass only. Each bind
            // adds a new one.
            view.removeOnLayoutChangeListener(this)
            BadgeUtils.attachBadgeDrawable(drawable, this@bindBadge, parent)
            // The badge shows only for a number other than null or 0. For example, 0 hides it and
            // 5 shows it.
            drawable.setVisible(number != null && number != 0)
        }
    }

    addOnLayoutChangeListener(badgeChangeListener)

    // The posted attach runs even when no layout change follows this bind.
    post { updateBadgeAfterPost(drawable, this, parent, number) }
}

private fun updateBadgeAfterPost(
    drawable: BadgeDrawable,
    view: View,
    parent: FrameLayout,
    number: Int?
) {
    BadgeUtils.attachBadgeDrawable(drawable, view, parent)
    drawable.setVisible(number != null && number != 0)
}

fun BadgeDrawable.setBadgeNumber(number: Int?) {
    // A null number clears the count, so a visible badge would have no number.
    if (number == null) {
        clearNumber()
    } else {
        setNumber(number)
    }
}

@BindingAdapter("searchListener")
fun SearchView.setSearchListener(listener: StringListener?) {
    setOnQueryTextListener(object : SearchView.OnQueryTextListener {
        override fun onQueryTextChange(newText: String): Boolean {
            listener?.onString(newText)
            // Returning true marks each text change as handled. Submit also returns true, so it
            // triggers no default action.
            return true
        }

        override fun onQueryTextSubmit(query: String): Boolean = true
    })
}

@BindingAdapter("toolbarNavigationListener")
fun Toolbar.setNavigationClickListener(listener: (() -> Unit)?) {
    // A null listener makes the navigation button do nothing.
    setNavigationOnClickListener { listener?.invoke() }
}
