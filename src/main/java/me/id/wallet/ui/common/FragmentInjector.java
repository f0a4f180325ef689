/*
 * Injection entry point that HiltFragmentBase casts its fragment component to.
 */
package me.id.wallet.ui.common;

public interface FragmentInjector {
    void injectFragment(BaseFragment baseFragment);
}
