/*
 * Maps a consent Status to its label string resource and a rating to a star drawable on an
 * ImageView.
 */
@file:JvmName("StarRatingBindings")

package bindingadapters

import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import me.id.wallet.R
import me.id.wallet.data.model.Status

/**
 * The when covers every Status with no else branch, so each status has its own
 * consent_list_item_status string.
 */
val Status.title: Int
    get() = when (this) {
        Status.ACTIVE -> R.string.consent_list_item_status_active
        Status.EXPIRED -> R.string.consent_list_item_status_expired
        Status.INACTIVE -> R.string.consent_list_item_status_inactive
    }

@BindingAdapter("initialRating")
fun ImageView.setStarRating(initialRating: Int?) {
    // Null counts as 0. Zero hides the view, and 1 to 5 make it visible again. Values
    // outside 0..5 leave the view unchanged.
    when (initialRating ?: 0) {
        0 -> visibility = View.GONE
        1 -> setImageResource(R.drawable.ic_star_rate_filled)
        2 -> setImageResource(R.drawable.ic_star_rate_filled_two)
        3 -> setImageResource(R.drawable.ic_star_rate_filled_three_stars)
        4 -> setImageResource(R.drawable.ic_filled_star_rate_four)
        5 -> setImageResource(R.drawable.ic_filled_star_rate)
    }
    // The null-to-0 fallback is repeated here so that null stays outside 1..5.
    if ((initialRating ?: 0) in 1..5) visibility = View.VISIBLE
}
