/*
 * General data-binding attributes. They cover visibility switches, animated visibility, image
 * loading with Coil, date text, margins, resources by id, compound drawables, and label text from
 * CommonViewModel or CommonItem.
 */
@file:JvmName("ViewBindings")

package bindingadapters

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import app.di.AppConfig
import androidx.appcompat.content.res.AppCompatResources
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import coil.dispose
import coil.imageLoader
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import extensions.formatDate
import me.id.wallet.R
import me.id.wallet.ui.common.CommonItem
import me.id.wallet.ui.common.CommonViewModel
import java.time.LocalDateTime

/**
 * True means hide, so true gives GONE and false gives VISIBLE. setVisible uses the opposite sense.
 */
@BindingAdapter("goneUnless")
fun setGone(view: View, gone: Boolean) {
    view.visibility = if (gone) View.GONE else View.VISIBLE
}

/**
 * INVISIBLE keeps the view's layout space, unlike GONE.
 */
@BindingAdapter("invisibleUnless")
fun setInvisible(view: View, invisible: Boolean) {
    view.visibility = if (invisible) View.INVISIBLE else View.VISIBLE
}

@BindingAdapter("visibleUnless")
fun setVisible(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

@BindingAdapter(value = [
    "visibleUnlessAnimated",
], requireAll = false)
/**
 * removeTransitions starts a delayed AutoTransition on the parent before the visibility change, so
 * the change animates. The parent must be a ViewGroup.
 */
fun setVisibleAnimated(view: View, visible: Boolean) {
    removeTransitions(view)
    setVisible(view, visible)
}


@BindingAdapter(
    value = [
        "imageUrl",
        "imagePlaceholder",
        "imageRoundCorners",
        "imageLoadAnim",
    ],
    requireAll = false
)
fun loadImage(
    imageView: ImageView,
    url: String?,
    placeholderDrawable: Drawable?,
    roundCorners: Boolean,
    loadAnim: Boolean
) {
    // A null or blank URL shows the placeholder, or ic_person_circle when no placeholder is set,
    // and cancels any earlier load for this view.
    if (url.isNullOrBlank()) {
        imageView.dispose()
        imageView.setImageDrawable(placeholderDrawable
            ?: AppCompatResources.getDrawable(imageView.context, R.drawable.ic_person_circle))
        return
    }

    val imageLoader = imageView.context.imageLoader
    // The placeholder also serves as the error image. Crossfade follows loadAnim. Booleans whose
    // attribute is missing arrive as false.
    val request = ImageRequest.Builder(imageView.context)
        .data(url)
        .target(imageView)
        .allowHardware(true)
        .placeholder(placeholderDrawable)
        .error(placeholderDrawable)
        .crossfade(loadAnim)
        .apply {
            if (roundCorners)
                // roundCorners applies a circle crop, not rounded corners.
                transformations(CircleCropTransformation())
        }

    // enqueue loads in the background, and Coil writes the result into the target ImageView.
    imageLoader.enqueue(request.build())
}

@BindingAdapter("tabDrawable")
fun setTint(view: TextView, isSelected: Boolean) {
    // Setting isSelected lets selector drawables and colors switch state.
    view.isSelected = isSelected
}

@BindingAdapter("dateText")
fun setDate(view: TextView, date: LocalDateTime?) {
    // Uses AppConfig.dateTimeFormat. A null date clears the text.
    view.text = date?.run {
         AppConfig.dateTimeFormat.formatDate(this)
    }
}

@BindingAdapter("marginStart", "marginEnd", requireAll = false)
fun setMargins(view: View, start: Number?, end: Number?) {
    // A null start or end leaves that margin unchanged. Numbers are cut by toInt, so 8.7 becomes
    // 8.
    when (val layoutParams = view.layoutParams) {
        is ViewGroup.MarginLayoutParams -> {
            start?.run { layoutParams.marginStart = toInt() }
            end?.run { layoutParams.marginEnd = toInt() }
            // Assigning the params back makes the view take the new margins.
            view.layoutParams = layoutParams
        }
        else -> throw IllegalStateException("Param type is not supported, ${layoutParams.javaClass}")
    }
}

@BindingAdapter(value = [
    "imageResourceId",
])
fun setImage(view: ImageView, imageResId: Int) {
    view.setImageResource(imageResId)
}

@BindingAdapter(value = [
    "textResourceId",
])
fun setTextRes(view: TextView, textResId: Int) {
    view.text = view.context.getString(textResId)
}

@BindingAdapter(value = [
    "textViewWithDrawableStart",
    "textViewWithDrawableTop",
    "textViewWithDrawableEnd",
    "textViewWithDrawableBottom"
], requireAll = false)
/**
 * A missing attribute arrives as 0, and 0 means no drawable on that side. Start and end follow the
 * layout direction.
 */
fun setCompoundDrawables(
    view: TextView,
    start: Int,
    top: Int,
    end: Int,
    bottom: Int
) {
    view.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom)
}

@BindingAdapter("itemText")
fun bindItemText(
    view: TextView,
    item: CommonViewModel
) {
    // The string is applied after the resource id, so when both are set the string wins. For
    // example, ConsentPermissionBulletItem gives null and the name, so the name is shown.
    item.labels.run {
        first?.run { view.text = view.context.getString(this) }
        second?.run { view.text = this }
    }

}

@BindingAdapter("labelData")
fun TextView.bindLabel(label: CommonItem?) {
    // Direct text wins over textRes. A null label leaves the view unchanged.
    label?.run { this@bindLabel.text = text ?: context.getString(textRes) }
}

private fun removeTransitions(view: View) {
    // Limiting the transition to this view keeps the parent's other children from animating.
    val transition = AutoTransition()
    transition.addTarget(view)
    TransitionManager.beginDelayedTransition(view.parent as ViewGroup, transition)
}
