/*
 * Connects MyConsentsFragment, an MFA-based fragment typed by a binding and an MfaViewModel, to a
 * Dagger Hilt component. Attaching wraps the host context once and then injects once, reaching the
 * component by treating this as a GeneratedComponentManager and casting it to
 * ConsentsFragmentInjector. The wrapper and injected flag are private to this class and separate
 * from the MfaBaseFragment chain. getContext() and the layout inflater hand out wrapped contexts,
 * and the Activity overload checks that a re-attach targets the same activity.
 */
package me.id.wallet.ui.screens.consents;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.mfa.MfaBaseFragment;
import app.mfa.MfaViewModel;

import consent.ConsentsFragmentInjector;

public abstract class MyConsentsFragmentBase<V extends ViewDataBinding, VM extends MfaViewModel> extends MfaBaseFragment<V, VM> {
    private ContextWrapper contextWrapper6;
    /**
     * Set before the injector call, so the second onAttach overload on the same attach does
     * nothing.
     */
    private boolean injected6 = false;

    private void initContextWrapper() {
        if (this.contextWrapper6 == null) {
            // Built only once, from the host context super.getContext() returns.
            this.contextWrapper6 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    protected void inject() {
        if (!this.injected6) {
            this.injected6 = true;
            ((ConsentsFragmentInjector) ((dagger.hilt.internal.GeneratedComponentManager<?>) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMyConsentsFragment((MyConsentsFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Returns null only while neither a host context nor a wrapper exists; afterwards the
        // stored wrapper is returned.
        if (super.getContext() == null && this.contextWrapper6 == null) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper6;
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Views inflated here get a context wrapped around this fragment instead of the host
        // inflater's context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper6;
        // Throws when the existing wrapper resolves to a different activity than the one passed
        // in, which a retained instance would cause.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
