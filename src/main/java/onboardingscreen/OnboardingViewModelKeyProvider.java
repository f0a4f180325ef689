/*
 * Supplies the onboarding view model's key; the static method and the Provider's get return the
 * same string.
 */
package onboardingscreen;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/** The view model key of OnboardingViewModel (like MainActivityViewModelKeyProvider). */
public final class OnboardingViewModelKeyProvider implements Provider<String> {

    public static String getViewModelKey() {
        // checkNotNullFromProvides rejects null, but a literal never is.
        return Preconditions.checkNotNullFromProvides("me.id.wallet.ui.screens.onboarding.OnboardingViewModel");
    }

    @Override
    public String get() {
        return getViewModelKey();
    }
}
