/*
 * Connects the activity filter tab fragment to a Dagger Hilt component, with its own context
 * wrapper and one-time injection. On either onAttach overload it wraps the host context and then
 * injects, treating this as a GeneratedComponentManager to reach the component, casting that to
 * ActivityComponent, and passing this as ActivityFilterTabFragment. The wrapper and injected flag
 * here are private to this class and separate from any ancestor's. getContext() and the layout
 * inflater both hand out wrapped contexts.
 */
package me.id.wallet.ui.screens.activity;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import me.id.wallet.ui.common.BaseBindingFragment;

import app.activity.ActivityComponent;
import app.activity.ActivityFilterTabFragment;

public abstract class BaseActivityFragment<V extends androidx.viewbinding.ViewBinding> extends BaseBindingFragment<V> {
    private ContextWrapper contextWrapper3;
    /**
     * Set before the injector call, so a second onAttach overload on the same attach does not
     * inject again.
     */
    private boolean injected3 = false;

    private void initContextWrapper() {
        if (this.contextWrapper3 == null) {
            // Built only once from the host context returned by super.getContext().
            this.contextWrapper3 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    protected void inject() {
        if (!this.injected3) {
            this.injected3 = true;
            ((ActivityComponent) ((dagger.hilt.internal.GeneratedComponentManager<?>) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivityFilterTabFragment((ActivityFilterTabFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Null only while detached and never wrapped; once built, the wrapper is returned even
        // after the host context is gone.
        if (super.getContext() == null && this.contextWrapper3 == null) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper3;
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper3;
        // Throws if an existing wrapper resolves to a different activity than the one now
        // attaching, as with a retained instance.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
