/*
 * Declares the binding for a title-style credential property item. It exposes two LinearLayouts,
 * holds the Credential.Property to display for a subclass to bind, and offers static helpers that
 * inflate the property title layout. Its fields match the subtitle-row binding; only the inflated
 * layout differs.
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

public abstract class CredentialPropertyListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  protected Credential.Property property;

  protected CredentialPropertyListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout leftLayout, LinearLayout rightLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
  }

  @NonNull
  public static CredentialPropertyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component when the caller supplies none.
    return CredentialPropertyListBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CredentialPropertyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. False only uses root for layout params and
    // leaves the view detached.
    return ViewDataBinding.<CredentialPropertyListBinding>inflateInternal(inflater, R.layout.item_view_credential_property_title, root, attachToRoot, component);
  }
}
