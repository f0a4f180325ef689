/*
 * Receives the drawable to show for the loading, error and fallback states; each of them may be
 * null.
 */
package target

import android.graphics.drawable.Drawable

interface PlaceholderCallback {

    fun showPlaceholder(placeholder: Drawable?)
    fun showError(error: Drawable?)
    fun showFallback(fallback: Drawable?)
}
