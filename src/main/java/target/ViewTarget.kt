/*
 * A Target bound to a View of type V that can also be cleared.
 */
package target

import android.view.View

interface ViewTarget<out V : View> : Target<V> {

    fun clear()
}
