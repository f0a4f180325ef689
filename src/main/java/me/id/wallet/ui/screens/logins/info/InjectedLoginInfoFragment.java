/*
 * Base for LoginInfoFragment that gets its dependencies through Hilt and swaps the host context
 * for a Hilt wrapper. Each onAttach overload calls super, builds the wrapper once and injects
 * once, so both may run without doing the work twice.
 */
package me.id.wallet.ui.screens.logins.info;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import login2.LoginInfoFragmentInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import me.id.wallet.ui.common.BindingFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectedLoginInfoFragment<V extends ViewDataBinding>
    extends BindingFragment<V> {
  private ContextWrapper hiltContext;
  private boolean injected = false;

  private void initContextWrapper() {
    if (this.hiltContext == null) {
      this.hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  /** Injects this fragment's dependencies through its Hilt component, only once. */
  @Override
  protected void inject() {
    if (!this.injected) {
      // The flag is set before the call, so an injection that throws is not retried. The casts
      // fail unless this object is a GeneratedComponentManager and a LoginInfoFragment.
      this.injected = true;
      ((LoginInfoFragmentInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectLoginInfoFragment((LoginInfoFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Returns null only before the first attach. After the host context goes away, the wrapper
    // built earlier is still returned.
    if (super.getContext() == null && this.hiltContext == null) {
      return null;
    }
    initContextWrapper();
    return this.hiltContext;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.hiltContext;
    // Passes when no wrapper exists yet or when the wrapper's activity is this one, so reattaching
    // to another activity fails.
    Preconditions.checkState((contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) ? true : false, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initContextWrapper();
    inject();
  }
}
