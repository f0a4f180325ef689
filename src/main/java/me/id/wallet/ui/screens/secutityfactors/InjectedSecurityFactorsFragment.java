/*
 * Base for SecurityFactorsFragment that places Hilt injection on top of MfaBaseFragment, carrying
 * its binding and view-model type parameters through. Attaching wraps the host context once and
 * injects once, and getContext and the layout inflater then use Hilt wrappers. onAttach(Activity)
 * rejects a second attach to a different activity.
 */
package me.id.wallet.ui.screens.secutityfactors;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.mfa.MfaViewModel;
import app.mfa.MfaBaseFragment;

import securityfactors.SecurityFactorsFragmentInjector;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectedSecurityFactorsFragment<V extends ViewDataBinding, VM extends MfaViewModel>
    extends MfaBaseFragment<V, VM> {
  private ContextWrapper hiltContext;
  /**
   * Flips to true once and stays there, so inject never runs twice on the same instance.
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
      // The flag is set first, so a failed injection is not retried. The casts require a
      // GeneratedComponentManager that is a SecurityFactorsFragment.
      this.injected = true;
      ((SecurityFactorsFragmentInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSecurityFactorsFragment((SecurityFactorsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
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
    // Wraps the context of the inflater from super in a new Hilt wrapper on each call, separate
    // from hiltContext.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.hiltContext;
    Preconditions.checkState((contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) ? true : false, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    // Runs after the check so that an existing wrapper is tested before any reuse; on first attach
    // it builds the wrapper.
    initContextWrapper();
    inject();
  }
}
