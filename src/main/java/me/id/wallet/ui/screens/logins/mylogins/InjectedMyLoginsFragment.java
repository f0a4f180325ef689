/*
 * Base for MyLoginFragment that injects its dependencies through Hilt and exposes Hilt-wrapped
 * contexts. hiltContext only goes from null to set and injected only from false to true, so every
 * attach after the first is a no-op apart from the activity check.
 */
package me.id.wallet.ui.screens.logins.mylogins;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import me.id.wallet.ui.common.BindingFragment;

import db.MyLoginsFragmentInjector;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectedMyLoginsFragment<V extends ViewDataBinding>
    extends BindingFragment<V> {
  private ContextWrapper hiltContext;
  private boolean injected = false;

  private void initContextWrapper() {
    if (this.hiltContext == null) {
      // Wraps whatever super.getContext returns at the first call; later host contexts are never
      // rewrapped.
      this.hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  /** Injects this fragment's dependencies through its Hilt component, only once. */
  @Override
  protected void inject() {
    if (!this.injected) {
      // Raised before injecting, so both onAttach overloads running for one attach inject only
      // once, and a throwing injection is not retried.
      this.injected = true;
      ((MyLoginsFragmentInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMyLoginFragment((MyLoginFragment) UnsafeCasts.unsafeCast(this));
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
    // Super runs first so that super.getContext is the new host before the wrapper is built from
    // it.
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Builds a fresh wrapper around the inflater's context on each call, kept apart from
    // hiltContext.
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
