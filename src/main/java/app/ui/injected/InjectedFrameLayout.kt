/*
 * A FrameLayout that fills itself with the placeholder layout when it is created. The init block
 * inflates PlaceholderViewBinding with this view as the parent. The default attrs and defStyle let
 * code build it from only a Context.
 */
package app.ui.injected

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.databinding.PlaceholderViewBinding
import ui.extensions.layoutInflater

class InjectedFrameLayout(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    init {
        val viewInflater = context.layoutInflater()
        PlaceholderViewBinding.inflate(viewInflater, this)
    }
}
