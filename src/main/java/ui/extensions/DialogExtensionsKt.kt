/*
 * Styles a MaterialDialog's title. It rounds the corners from a dimension resource, then finds the
 * title text and title layout inside the title view to set a bold regular font and a background
 * drawable.
 */
package ui.extensions

import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.internal.main.DialogTitleLayout
import me.id.wallet.R

fun MaterialDialog.applyTitleStyle() {
    cornerRadius(res = R.dimen.dialog_corner_radius)
    val titleTextView: TextView = view.titleLayout.findViewById(R.id.md_text_title)
    titleTextView.setTypeface(ResourcesCompat.getFont(titleTextView.context, R.font.font_regular), Typeface.BOLD)
    val titleDialogLayout: DialogTitleLayout = view.titleLayout.findViewById(R.id.md_title_layout)
    titleDialogLayout.setBackgroundResource(R.drawable.md_background_radius_dialog_top_right)
}
