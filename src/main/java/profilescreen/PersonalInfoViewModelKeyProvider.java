/*
 * Supplies the personal info view model's key; the static method and the Provider's get return the
 * same string.
 */
package profilescreen;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/** The view model key of PersonalInfoViewModel (like MainActivityViewModelKeyProvider). */
public final class PersonalInfoViewModelKeyProvider implements Provider<String> {

    public static String getViewModelKey() {
        // checkNotNullFromProvides rejects null, but a literal never is.
        return Preconditions.checkNotNullFromProvides("me.id.wallet.ui.screens.dashboard.menu.profile.PersonalInfoViewModel");
    }

    @Override
    public String get() {
        return getViewModelKey();
    }
}
