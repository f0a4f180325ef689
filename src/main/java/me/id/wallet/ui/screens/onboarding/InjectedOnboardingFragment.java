/*
 * Base for OnboardingFragment that wires Hilt injection into a BaseBindingFragment. Attaching
 * builds one context wrapper from the host and injects once. getContext then serves that wrapper,
 * and the layout inflater is rebuilt around a separate Hilt wrapper. The activity check keeps the
 * fragment bound to the activity it first attached to.
 */
package me.id.wallet.ui.screens.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.onboarding.OnboardingFragmentInjector;

import me.id.wallet.ui.common.BaseBindingFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for OnboardingFragment. Its binding type is bounded by ViewBinding rather than ViewDataBinding.
 */
public abstract class InjectedOnboardingFragment<V extends androidx.viewbinding.ViewBinding>
    extends BaseBindingFragment<V> {
  /**
   * Created lazily from the first non-null host context and kept for the fragment's lifetime.
   */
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
      // Set before the call, so an injection is not repeated. The casts throw ClassCastException
      // unless this instance implements GeneratedComponentManager and is an OnboardingFragment.
      this.injected = true;
      ((OnboardingFragmentInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectOnboardingFragment((OnboardingFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Returns null only when no host is attached and no wrapper was ever built.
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
    // Fails with this message if a wrapper exists whose activity differs from the one now
    // attaching.
    Preconditions.checkState((contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) ? true : false, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initContextWrapper();
    inject();
  }
}
