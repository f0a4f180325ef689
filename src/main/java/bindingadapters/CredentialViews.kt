/*
 * Binding adapters that push a Credential's fields, lists of credentials and their properties, and
 * toolbar menu clicks into Android views. Generated binding code calls each static function
 * whenever a bound attribute changes, and the object holds no state between calls. Most functions
 * hide the view, or leave it untouched, when the bound value is null. Hex colours go through
 * Color.parseColor. Links are built as HTML anchors and made tappable with LinkMovementMethod.
 * Both lists get their adapters through getOrCreateAdapter, which is given a factory lambda.
 */
package bindingadapters

import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.credentials.CredentialListAdapter
import app.credentials2.CredentialAdapter
import app.di.AppConfig
import coil.load
import me.id.wallet.R
import me.id.wallet.data.model.Credential
import me.id.wallet.data.model.Status
import ui.extensions.hide
import ui.extensions.show

object CredentialViews {

    @JvmStatic
    @BindingAdapter("credentialImage")
    fun loadImage(view: ImageView, url: String?) {
        // A null URL sets the image to GONE so it takes no layout space; a non-null URL makes it
        // visible before Coil's load call.
        url?.let {
            view.visibility = View.VISIBLE
            view.load(it)
        }
            ?: run { view.visibility = View.GONE }
    }

    @JvmStatic
    @BindingAdapter("textColor")
    fun setTextColorFromHex(view: TextView, hex: String?) {
        // A null hex leaves the current text colour as it is; Color.parseColor takes forms such as
        // #RRGGBB or #AARRGGBB and throws IllegalArgumentException on a string it cannot parse.
        hex?.run {
            view.setTextColor(Color.parseColor(hex))
        }
    }

    @JvmStatic
    @BindingAdapter("backgroundColor")
    fun setBackgroundColorFromProperty(view: LinearLayout, property: Credential.Property) {
        // The same rule applies to the property's backgroundColor: null keeps the layout's
        // existing background.
        property.backgroundColor?.run {
            view.setBackgroundColor(Color.parseColor(this))
        }
    }

    @JvmStatic
    @BindingAdapter("qrLink")
    fun setQrLink(textView: TextView, credential: Credential?) {
        // The view is hidden in two cases: when credential is null, and when qrLinkUrl is null,
        // because the inner let is then skipped and run returns null into the elvis. When
        // qrLinkText is null, the anchor text falls back to the qr_link_default_text string.
        credential?.run {
            qrLinkUrl?.let { url ->
                textView.show()
                ("<a href=\"$url\">${qrLinkText ?: textView.context.getString(R.string.qr_link_default_text)}</a>").let { linkText ->
                    textView.text = HtmlCompat.fromHtml(linkText, HtmlCompat.FROM_HTML_MODE_LEGACY)
                }
                // Without LinkMovementMethod the anchor renders as link text but taps do nothing.
                textView.movementMethod = LinkMovementMethod.getInstance()
                textView.setLinkTextColor(textView.context.getColor(R.color.colorPrimary))
            }
        } ?: textView.hide()
    }

    @JvmStatic
    @BindingAdapter("qrTitle")
    fun setQrTitle(textView: TextView, credential: Credential?) {
        // A null credential, a null title and a whitespace-only title all hide the view.
        if (credential?.qrTitle?.isNotBlank() == true) {
            textView.show()
            textView.text = credential.qrTitle

        } else {
            textView.hide()
        }
    }

    @JvmStatic
    @BindingAdapter("credentialStatus", "statusCount", requireAll = true)
    fun setStatusText(textView: TextView, status: Status?, statusCount: Int) {
        // status.title is a string resource id, so a title of Active with a count of 3 shows
        // "Active (3)"; a null status leaves the previous text in place.
        if (status != null) {
            val title = textView.context.getString(status.title)
            textView.text = "$title ($statusCount)"
        }
    }

    @JvmStatic
    @BindingAdapter("credential", "item_click")
    fun setupPropertyList(
        view: RecyclerView,
        credential: Credential?,
        listener: View.OnClickListener?,
    ) {
        // A null credential or a null property list leaves the adapter's current items unchanged.
        if (credential?.properties != null) {
            // The listener receives the clicked item view, not the property.
            // CredentialAdapter is a list adapter of its own, so rows take no click listener.
            view.getOrCreateAdapter { CredentialAdapter() }.itemList = credential.properties
        }
    }

    @JvmStatic
    @BindingAdapter("credentials", "adapter_click")
    fun setupCredentialList(
        view: RecyclerView,
        credentials: List<Credential>?,
        listener: ((Any) -> Unit)?,
    ) = view.getOrCreateAdapter { CredentialListAdapter() }.run {
        // The handler is set again on every binding, so the newest listener is used; only the
        // credential is forwarded and the second callback argument is discarded.
        setClickHandler { credential, _ -> listener?.invoke(credential) }
        setItems(credentials)
    }

    @JvmStatic
    @BindingAdapter("credentialDescription")
    fun setExpiredDescription(textView: TextView, credential: Credential?) {
        // A credential with a url gets the plain expired description; one without a url, or a null
        // credential, gets the re-verify-with-partner text.
        textView.text = textView.context.getString(
            if (credential?.url != null) {
                R.string.credential_expired_description
            } else {
                R.string.credential_expired_reverify_partner
            }
        )
    }

    @JvmStatic
    @BindingAdapter("linkText")
    fun setLinkText(textView: TextView, text: String) {
        textView.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    @JvmStatic
    @BindingAdapter("credential_menu_listener")
    fun setMenuListener(view: Toolbar, listener: (() -> Unit)?) {
        // Any item id other than action_show_qr throws, so this toolbar's menu must contain only
        // that action.
        view.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                // Consumed only when a listener handled the click
                R.id.action_show_qr -> listener?.invoke() != null
                else -> throw IllegalStateException("Menu option is not recognized")
            }
        }
    }

    @JvmStatic
    @BindingAdapter("expiryDate")
    fun setExpiryDate(textView: TextView, credential: Credential?) {
        // Expired credentials show their expiry date and all others their verification date; a
        // null credential leaves date null and hides the view.
        val date = if (credential?.isExpired == true) {
            credential.expires
        } else {
            credential?.verified
        }
        if (date != null) {
            textView.show()
            textView.text =  AppConfig.dateFormat.format(date)
        } else {
            textView.hide()
        }

    }

    @JvmStatic
    @BindingAdapter("credentialStatus")
    fun setCredentialStatus(textView: TextView, credential: Credential?) {
        // A null credential gets GONE, empty text and the verified colour; only an expired
        // credential switches to the unverified colour.
        textView.visibility = if (credential != null) View.VISIBLE else View.GONE
        val isExpired = credential?.isExpired == true
        textView.setTextColor(
            textView.context.getColor(
                if (isExpired) {
                    R.color.credential_status_unverified_text
                } else {
                    R.color.credential_status_verified_text
                }
            )
        )
        textView.text = credential?.statusText.orEmpty()
    }
}
