/*
 * Sets only the bottom offset of each item. Selected and overlay positions get
 * selectedItemVerticalPadding, the item right after a non-zero overlay position gets none, and all
 * others get overlayPixels.
 */
package app.decor

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SelectionDecoration(
    private val overlayPixels: Int,
    private val selectedItemVerticalPadding: Int
) : RecyclerView.ItemDecoration() {

    /**
     * Both fields are read in getItemOffsets, so new values apply only when items are laid out
     * again.
     */
    var selectedPosition: Int? = null
    var overlayPositions: List<Int> = emptyList()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        if (position == selectedPosition || overlayPositions.contains(position)) {
            outRect.set(0, 0, 0, selectedItemVerticalPadding)
            return
        }

        // Example: overlayPositions [0, 3] gives position 4 no offset, while position 1 keeps
        // overlayPixels because 0 is filtered out.
        if (overlayPositions.filter { it != 0 }
                .map { itemPosition -> itemPosition + 1 }
                .contains(position)) {
            outRect.set(0, 0, 0, 0)
        } else {
            outRect.set(0, 0, 0, overlayPixels)
        }
    }

}
