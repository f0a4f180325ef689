/*
 * Connects ActivityFragment to a Dagger Hilt component. Attaching wraps the host context and then
 * injects once, reaching the component by treating this as a GeneratedComponentManager and casting
 * the component to ActivityFragmentInjector. getContext(), the layout inflater and the re-attach
 * check all work from the wrapper held here, not from any wrapper kept higher up. The order of
 * wrapping before injecting is the same in both onAttach overloads.
 */
package me.id.wallet.ui.screens.activity;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.activity.ActivityFragmentInjector;

import me.id.wallet.ui.common.BindingFragment;

public abstract class HiltActivityFragment<V extends ViewDataBinding> extends BindingFragment<V> {
    private ContextWrapper contextWrapper2;
    /**
     * Private to this class, so it tracks injection of ActivityFragment separately from any
     * ancestor's flag.
     */
    private boolean injected2 = false;

    private void initContextWrapper() {
        if (this.contextWrapper2 == null) {
            this.contextWrapper2 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    protected void inject() {
        if (!this.injected2) {
            // Flag set first, so a repeated call during the same attach is a no-op.
            this.injected2 = true;
            ((ActivityFragmentInjector) ((dagger.hilt.internal.GeneratedComponentManager<?>) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivityFragment((ActivityFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Before any attach this yields null; after a wrapper exists it keeps returning that
        // wrapper.
        if (super.getContext() == null && this.contextWrapper2 == null) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper2;
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Layout inflation gets a context wrapped around this fragment instead of the plain host
        // inflater context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper2;
        // Fails when an earlier wrapper points at a different activity than this attach, which
        // happens if the instance is retained across activities.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
