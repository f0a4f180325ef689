package app.onboarding;

import me.id.wallet.ui.screens.onboarding.OnboardingFragment;

/**
 * InjectedOnboardingFragment casts its fragment component to this type to inject the onboarding fragment.
 */
public interface OnboardingFragmentInjector {
    void injectOnboardingFragment(OnboardingFragment fragment);
}
