/*
 * Base for EmailSubscriptionsPreferencesFragment that supplies its dependencies through Hilt.
 * Attaching builds a single context wrapper around the host and injects once. getContext returns
 * that wrapper, while onGetLayoutInflater wraps the inflater's context anew on each call. The two
 * fields only move forward, so repeated attaches do nothing new.
 */
package me.id.wallet.ui.screens.preferences.subscription;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import me.id.wallet.ui.common.BindingFragment;

import subscription.EmailSubscriptionsFragmentInjector;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectedEmailSubscriptionsFragment<V extends ViewDataBinding>
    extends BindingFragment<V> {
  private ContextWrapper hiltContext;
  private boolean injected = false;

  private void initContextWrapper() {
    // Checked first so that the wrapper, once built, is reused even if the host context later
    // changes.
    if (this.hiltContext == null) {
      this.hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  /** Injects this fragment's dependencies through its Hilt component, only once. */
  @Override
  protected void inject() {
    if (!this.injected) {
      // Set before injecting, so the second onAttach overload in the same attach skips it and a
      // throwing injection is not repeated.
      this.injected = true;
      ((EmailSubscriptionsFragmentInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectEmailSubscriptionsPreferencesFragment((EmailSubscriptionsPreferencesFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Both being null means nothing has attached yet; returning null here keeps a null host from
    // being wrapped.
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
    // Skipped on the first attach, when no wrapper exists. Afterwards the wrapper's activity must
    // be the one passed in.
    Preconditions.checkState((contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) ? true : false, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initContextWrapper();
    inject();
  }
}
