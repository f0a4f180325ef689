package bindingadapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.di.AppConfig
import db.LoginAdapter
import extensions.formatDate
import coil.load
import me.id.wallet.R
import me.id.wallet.data.model.Login
import me.id.wallet.data.model.LoginHandle
import me.id.wallet.data.model.keyProperty

/**
 * Binding adapters that show a Login as a creation date line, an icon chosen by handle and its key
 * property text, and that fill a RecyclerView with clickable logins through LoginAdapter.
 */
object LoginBindings {
    @DrawableRes
    private fun Login?.getLoginIconRes() = when (this?.handle) {
        LoginHandle.IN_COMMON, LoginHandle.CAD_MV, null -> R.drawable.ic_account_icon_default
        LoginHandle.IDME -> R.drawable.ic_account_icon_brand
        LoginHandle.FACEBOOK -> R.drawable.ic_account_icon_facebook
        LoginHandle.GOOGLE -> R.drawable.ic_account_icon_google
        LoginHandle.LINKED_IN -> R.drawable.ic_account_icon_in
        LoginHandle.DS_LOGON -> R.drawable.ic_account_icon_dslogon
    }

    @JvmStatic
    @BindingAdapter("bindings_login_date")
    fun TextView.setLoginDate(login: Login?) {
        // A null login or date becomes an empty string inside the resource text, so the label
        // still shows with a blank date.
        text = context.getString(
            R.string.start_login_item_created,
            login?.date?.let { AppConfig.dateFormat.formatDate(it) }.orEmpty()
        )
    }

    @JvmStatic
    @BindingAdapter("bindings_login_icon")
    fun ImageView.loadLoginIcon(login: Login?) {
        val drawableId = login.getLoginIconRes()
        // The drawable id is loaded through Coil's ImageView load extension.
        load(drawableId)
    }

    @JvmStatic
    @BindingAdapter("bindings_login_key_property")
    fun TextView.setLoginKeyProperty(login: Login?) {
        // A null login leaves the TextView with null text.
        text = login?.keyProperty
    }

    @JvmStatic
    @BindingAdapter(
        value = [
            "bindings_login_items",
            "bindings_login_adapter_listener"
        ]
    )
    fun RecyclerView.createLoginAdapter(
        list: List<Login>?,
        listener: ((Any) -> Unit)?
    ) = bindClickableItems(list, { login: Login, _: View -> listener?.invoke(login) }, ::LoginAdapter)
}
