package app.animation

import androidx.recyclerview.widget.DefaultItemAnimator

/** Item animator that adds, moves and removes rows but does not cross-fade changed ones. */
class PlainItemAnimator : DefaultItemAnimator() {
    init {
        supportsChangeAnimations = false
    }
}
