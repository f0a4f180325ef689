/*
 * Connects NotificationAlertsListFragment to a Dagger Hilt component. Each onAttach overload wraps
 * the host context once and then injects once, reaching the component by treating this as a
 * GeneratedComponentManager and casting it to NotificationAlertsInjector. The wrapper and injected
 * flag are private to this class, so they are kept apart from any superclass state. getContext()
 * and the layout inflater both return wrapped contexts.
 */
package me.id.wallet.ui.screens.alerts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import alerts.NotificationAlertsInjector;

import me.id.wallet.ui.common.BindingFragment;

public abstract class NotificationAlertsListFragmentBase<V extends ViewDataBinding> extends BindingFragment<V> {
    private ContextWrapper contextWrapper5;
    /**
     * Flipped before the injector runs, so a repeated attach callback does not inject the fragment
     * twice.
     */
    private boolean injected5 = false;

    private void initContextWrapper() {
        if (this.contextWrapper5 == null) {
            // Built from super.getContext(), the unwrapped host context, and only when no wrapper
            // exists yet.
            this.contextWrapper5 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    protected void inject() {
        if (!this.injected5) {
            this.injected5 = true;
            ((NotificationAlertsInjector) ((dagger.hilt.internal.GeneratedComponentManager<?>) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectNotificationAlertsListFragment((NotificationAlertsListFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Gives null only before the first attach; once a wrapper is built it is returned even if
        // the host context is later gone.
        if (super.getContext() == null && this.contextWrapper5 == null) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper5;
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Inflation uses a context wrapped around this fragment instead of the host's plain one.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper5;
        // Fails if a wrapper already exists and resolves to a different activity, as when an
        // instance is retained and re-attached elsewhere.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
