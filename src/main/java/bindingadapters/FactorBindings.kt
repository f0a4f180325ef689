/*
 * Binding adapters that show authentication factors. They set an enrolled-state or type icon on an
 * ImageView, put an enrolled date on a TextView, and list factors or enroll info in RecyclerViews
 * through bindClickableItems. Icons go through setImageResOrNull, so a null factor or a type
 * without an icon passes null.
 */
@file:JvmName("FactorBindings")

package bindingadapters

import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.di.AppConfig
import factors.FactorEnrollAdapter
import factors.FactorItemAdapter
import extensions.formatDate
import me.id.wallet.R
import me.id.wallet.data.model.EnrollInfo
import me.id.wallet.data.model.Factor
import me.id.wallet.data.model.FactorType
import me.id.wallet.data.model.isEnrolled
import ui.extensions.setImageResOrNull

@BindingAdapter("factorState")
fun ImageView.bindFactorState(factor: Factor?) {
    // A null factor leaves the view not clickable, as does one that is not enrolled.
    isClickable = factor?.isEnrolled == true
    // The image uses data.isEnrolled rather than the factor's own isEnrolled: opensource when
    // enrolled, ic_close otherwise, null when there is no factor.
    setImageResOrNull(factor?.let {
        if (it.data.isEnrolled) R.drawable.opensource else R.drawable.ic_close
    })
}

@BindingAdapter("factorInfoItemIcon")
fun ImageView.bindFactorIcon(factor: Factor?) {
    setImageResOrNull(factor?.icon)
}

@BindingAdapter("enrolledDate")
fun TextView.bindEnrollDate(info: EnrollInfo?) {
    text = info?.let {
        // Uses the app-wide AppConfig.dateFormat, not the date-time format that setDate uses. A
        // null info clears the text.
        val dateText = AppConfig.dateFormat.formatDate(it.date)
        context.getString(R.string.factor_item_enrolled_date, dateText)
    }
}

@BindingAdapter("factors", "factorListener", requireAll = false)
fun RecyclerView.bindFactors(
    list: List<Factor>?,
    listener: ((Any) -> Unit)?
) {
    // The same delegate goes into the FactorItemAdapter constructor and, when bindClickableItems
    // returns an adapter, into setClickListener.
    val clickDelegate = object : (Factor) -> Unit {
        override fun invoke(factor: Factor) {
            listener?.invoke(factor)
        }
    }
    bindClickableItems(list, adapterCreator = {
        FactorItemAdapter(clickDelegate)
    })?.apply {
        setClickListener(clickDelegate)
    }
}

private val Factor.icon: Int?
    get() = when (type) {
        FactorType.GENERATOR -> R.drawable.ic_window_window
        FactorType.PUSH -> R.drawable.ic_laptop
        FactorType.PHONE -> R.drawable.ic_smartphone
        FactorType.FIDOKEY, FactorType.YUBIKEY -> R.drawable.ic_lock_password_password
        FactorType.RECOVERY -> null
    }

@BindingAdapter("factorEnrollList")
fun RecyclerView.createFactorEnrollAdapter(factorEnrollInfoList: List<EnrollInfo>?): FactorEnrollAdapter? {
    // The empty lambda makes clicks on enroll rows do nothing.
    return bindClickableItems(
        factorEnrollInfoList,
        clickListener = { _, _ -> },
        adapterCreator = { FactorEnrollAdapter() }
    )
}
