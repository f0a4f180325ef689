/*
 * Base for AccountPreferencesFragment that injects its dependencies via Hilt and swaps its Context
 * and LayoutInflater for Hilt wrappers. The first onAttach to run builds the wrapper and injects,
 * and later calls find both already done. The Activity overload also checks that the host activity
 * has not changed.
 */
package me.id.wallet.ui.screens.preferences;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import me.id.wallet.ui.common.BindingFragment;

import preferences.AccountPreferencesFragmentInjector;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectedAccountPreferencesFragment<V extends ViewDataBinding>
    extends BindingFragment<V> {
  private ContextWrapper hiltContext;
  /**
   * Guards inject so it runs once per instance, even if both onAttach overloads are called.
   */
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
      // The flag is set first, then the injection runs, so if injection throws, later attaches
      // will not try again. The casts need this object to be a GeneratedComponentManager and an
      // AccountPreferencesFragment.
      this.injected = true;
      ((AccountPreferencesFragmentInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAccountPreferencesFragment((AccountPreferencesFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && this.hiltContext == null) {
      return null;
    }
    // Reached either with a host attached or with a wrapper already built. In the latter case the
    // old wrapper is returned even after detach.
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
    Preconditions.checkState((contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) ? true : false, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initContextWrapper();
    inject();
  }
}
