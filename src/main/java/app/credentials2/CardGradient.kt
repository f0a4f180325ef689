package app.credentials2

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.core.graphics.ColorUtils
import me.id.wallet.data.model.Credential

/*
- Handles creating gradient drawable for credential cards
- Highlights the position given by the x axis value with colors derived from the card's color
- The cards color is used everywhere else
*/
class CardGradient(val credential: Credential) {

    private val centerIndex = 10
    private val colorCount = centerIndex * 2
    val baseColor = Color.parseColor(credential.color)
    private val highlightColor = ColorUtils.setAlphaComponent(baseColor, 150)
    private val edgeColor = ColorUtils.setAlphaComponent(baseColor, 200)
    private val colors: IntArray = IntArray(colorCount) {baseColor}

    private fun isValidIndex(position: Int): Boolean {
        // Indexes outside the array are skipped, so large x values leave the card in its base
        // color.
        return position >= 0 && position < colors.size;
    }
    fun createGradient(axisXYZ: FloatArray): GradientDrawable {

        val d = 9.8
        // This maps the x value onto the 20 slots: 0 gives index 10, 4.9 gives 15, and -9.8 gives
        // 0.
        val index = (((axisXYZ[0] / d) * centerIndex).toInt()) + centerIndex;
        val negHilightIndex = index - 1
        val posHilightIndex = index + 1

        // The highlights go on a copy, so the shared array stays all base color between calls.
        val colorsClone = colors.clone()

        if (isValidIndex(index)) {
            colorsClone[index] = highlightColor
        }

        if (isValidIndex(negHilightIndex)) {
            colorsClone[negHilightIndex] = edgeColor
        }

        if(isValidIndex(posHilightIndex)) {
            colorsClone[posHilightIndex] = edgeColor
        }

        return GradientDrawable(
                GradientDrawable.Orientation.RIGHT_LEFT,
                colorsClone
        )
    }
}
