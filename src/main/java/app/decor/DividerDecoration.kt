/*
 * Draws a divider drawable under RecyclerView items, spanning the list's width inside its left and
 * right padding. Each divider starts just below a child's bottom margin and is as tall as the
 * drawable's intrinsic height. The factory builds instances from one of two drawable resources. A
 * null drawable draws nothing extra.
 */
package app.decor

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import me.id.wallet.R

class DividerDecoration(
    private var divider: Drawable?,
    private val includeLastItem: Boolean
) : RecyclerView.ItemDecoration() {

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (divider == null) {
            super.onDraw(canvas, parent, state)
            return
        }

        val start = parent.paddingLeft
        val stop = parent.width - parent.paddingRight

        // Without the last item, the final attached child view gets no divider. With zero children
        // the range 0 until -1 is empty, so nothing is drawn.
        val childCount = if (includeLastItem) {
            parent.childCount
        } else {
            parent.childCount - 1
        }

        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val top = child.bottom + params.bottomMargin
            // Example: a child ending at 200 px with an 8 px bottom margin and a 2 px drawable
            // gets bounds from 208 to 210.
            val bottom = top + divider!!.intrinsicHeight

            divider!!.setBounds(start, top, stop, bottom)
            divider!!.draw(canvas)
        }
    }

    companion object Factory {

        fun createDivider(context: Context, includeLastItem: Boolean): DividerDecoration {
            val divider = ContextCompat.getDrawable(context, R.drawable.bg_divider_gray)
            return DividerDecoration(divider, includeLastItem)
        }

        fun createAltDivider(context: Context, includeLastItem: Boolean): DividerDecoration {
            val divider = ContextCompat.getDrawable(context, R.drawable.bg_divider_alt_gray)
            return DividerDecoration(divider, includeLastItem)
        }

    }

}
