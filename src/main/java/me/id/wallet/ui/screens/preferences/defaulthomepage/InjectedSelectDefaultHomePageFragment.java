/*
 * Base for SelectDefaultHomePageFragment that connects it to Hilt: attaching builds a context
 * wrapper once and runs field injection once. getContext and onGetLayoutInflater hand out
 * Hilt-wrapped contexts instead of the raw host. A check in onAttach(Activity) keeps the fragment
 * tied to its first activity.
 */
package me.id.wallet.ui.screens.preferences.defaulthomepage;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import homepage.SelectDefaultHomePageFragmentInjector;

import me.id.wallet.ui.common.BindingFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectedSelectDefaultHomePageFragment<V extends ViewDataBinding>
    extends BindingFragment<V> {
  /**
   * Set at most once, from the host context current at the first attach or getContext call.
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
      // Raised before the injection call. The casts need a GeneratedComponentManager that is also
      // a SelectDefaultHomePageFragment.
      this.injected = true;
      ((SelectDefaultHomePageFragmentInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSelectDefaultHomePageFragment((SelectDefaultHomePageFragment) UnsafeCasts.unsafeCast(this));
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
    // After super.onAttach the host context is set, so the wrapper wraps a real context before
    // injection runs.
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
    // For example, attach to activity A, then to B: the wrapper still points at A, so the check
    // fails.
    Preconditions.checkState((contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) ? true : false, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initContextWrapper();
    inject();
  }
}
