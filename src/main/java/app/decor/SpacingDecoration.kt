/*
 * Adds a gap before every item and an extra edge gap after the last one, along the list's axis.
 * The first item gets edgeSpacing before it and every other item gets itemSpacing. Only the last
 * item gets edgeSpacing after it.
 */
package app.decor

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SpacingDecoration(
    private val itemSpacing: Int,
    private val edgeSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val itemCount = parent.adapter?.itemCount ?: 0
        val position = parent.getChildAdapterPosition(view)

        val startOffset = when (position) {
            0 -> edgeSpacing
            else -> itemSpacing
        }

        // Example with 3 items: position 2 gets itemSpacing before and edgeSpacing after, and a
        // single item gets edgeSpacing on both sides. A null adapter gives itemCount 0, so the
        // last-item branch is matched only by position -1.
        val endOffset = when (position) {
            itemCount - 1 -> edgeSpacing
            else -> 0
        }

        when {
            (parent.layoutManager as? LinearLayoutManager)?.orientation == LinearLayoutManager.VERTICAL -> {
                outRect.top = startOffset
                outRect.bottom = endOffset
            }
            else -> {
                // Any layout manager that is not a vertical LinearLayoutManager, including none,
                // gets left and right offsets.
                outRect.left = startOffset
                outRect.right = endOffset
            }
        }
    }
}
