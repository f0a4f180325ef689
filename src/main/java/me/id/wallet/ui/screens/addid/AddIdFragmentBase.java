/*
 * Connects AddIdFragment to a Dagger Hilt component. On attach it wraps the host context once and
 * then injects once, reaching the component by treating this as a GeneratedComponentManager and
 * casting it to AddIdComponent. The fields here are private, so this class keeps its own wrapper
 * and injected state apart from its superclass. Both onAttach overloads run the same
 * wrap-then-inject steps, and the Activity overload also checks that a re-attach targets the same
 * activity.
 */
package me.id.wallet.ui.screens.addid;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import addid.AddIdComponent;

import me.id.wallet.ui.common.BindingFragment;

public abstract class AddIdFragmentBase<V extends ViewDataBinding> extends BindingFragment<V> {
    private ContextWrapper contextWrapper4;
    /**
     * Set before calling the component, so the second onAttach overload on one attach skips
     * injection.
     */
    private boolean injected4 = false;

    private void initContextWrapper() {
        if (this.contextWrapper4 == null) {
            // Wraps the host context once; later calls find the field set and reuse it.
            this.contextWrapper4 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    protected void inject() {
        if (!this.injected4) {
            this.injected4 = true;
            ((AddIdComponent) ((dagger.hilt.internal.GeneratedComponentManager<?>) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAddIdFragment((AddIdFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Returns null while the fragment has no host and no wrapper yet, avoiding a wrapper
        // around a null context.
        if (super.getContext() == null && this.contextWrapper4 == null) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper4;
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Views inflated for this fragment get a context wrapped around it, not the host
        // inflater's own context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper4;
        // Throws when the stored wrapper resolves to an activity other than the one now attaching.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
