/*
 * Declares the bindable state of a credential list: a nullable list of Credential and three
 * nullable click listeners for edit, remove and detail. Subclasses store and bind these through
 * the abstract setters. The class inflates nothing and holds no views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import me.id.wallet.data.model.Credential;

public abstract class CredentialListBinding extends ViewDataBinding {
  protected CredentialListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  protected View.OnClickListener editClickListener;

  @Nullable
  protected List<Credential> credentials;

  @Nullable
  protected View.OnClickListener removeClickListener;

  @Nullable
  protected View.OnClickListener detailClickListener;

  public abstract void setCredentials(@Nullable List<Credential> credentials);

  public abstract void setOnEditClick(@Nullable View.OnClickListener editClick);

  public abstract void setOnRemoveClick(@Nullable View.OnClickListener removeClick);

  public abstract void setOnDetailClick(@Nullable View.OnClickListener detailClick);
}
