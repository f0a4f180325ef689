/*
 * Abstract binding for the inline credential property item, exposing its two containers and the
 * bound Credential.Property. Both inflate overloads go through ViewDataBinding.inflateInternal
 * with the item layout; the three-argument form passes DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.id.wallet.data.model.Credential;
import me.id.wallet.R;

public abstract class CredentialPropertyBinding extends ViewDataBinding {
  @Nullable
  protected Credential.Property property;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final LinearLayout valueContainer;

  protected CredentialPropertyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout infoContainer, LinearLayout valueContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoContainer = infoContainer;
    this.valueContainer = valueContainer;
  }

  @NonNull
  public static CredentialPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CredentialPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Standard LayoutInflater semantics apply: attachToRoot true adds the inflated view to root,
    // while false uses root only for layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_view_credential_property_inline, root, attachToRoot, component);
  }
}
