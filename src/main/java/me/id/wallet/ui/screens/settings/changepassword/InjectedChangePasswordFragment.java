/*
 * Base for ChangePasswordFragment that adds Hilt injection to MfaBaseFragment with its binding and
 * view-model types. Either onAttach overload builds the Hilt context wrapper once from the
 * attached host and then injects once. The wrapper and the injected flag are the only state and
 * neither is reset, so the fragment stays tied to its first activity.
 */
package me.id.wallet.ui.screens.settings.changepassword;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import changepassword.ChangePasswordFragmentInjector;

import app.mfa.MfaViewModel;
import app.mfa.MfaBaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectedChangePasswordFragment<V extends ViewDataBinding, VM extends MfaViewModel>
    extends MfaBaseFragment<V, VM> {
  /**
   * Null until the first attach or getContext call made while a host is present.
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
      // Set ahead of the call so that nested or repeated attaches inject only once. The casts fail
      // unless this is a GeneratedComponentManager and a ChangePasswordFragment.
      this.injected = true;
      ((ChangePasswordFragmentInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectChangePasswordFragment((ChangePasswordFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && this.hiltContext == null) {
      return null;
    }
    initContextWrapper();
    // May be a wrapper from an earlier host if super.getContext is now null.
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
