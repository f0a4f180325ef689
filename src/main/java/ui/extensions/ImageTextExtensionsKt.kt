/*
 * Resource setters that accept a null ID: null clears the image or text, and any other ID is
 * loaded as a drawable or string resource.
 */
package ui.extensions

import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

fun ImageView.setImageResOrNull(@DrawableRes imageResourceId: Int?) = if (imageResourceId == null) {
    setImageDrawable(null)
} else {
    setImageResource(imageResourceId)
}

fun TextView.setTextResOrNull(@StringRes textResourceId: Int?) = if (textResourceId == null) {
    setText(null)
} else {
    setText(textResourceId)
}
