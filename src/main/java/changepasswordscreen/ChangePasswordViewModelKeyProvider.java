/*
 * Supplies the class name of ChangePasswordViewModel as its key in the view model provider map;
 * get() and the static getViewModelKey() return the same literal.
 */
package changepasswordscreen;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/** The view model key of ChangePasswordViewModel (like MainActivityViewModelKeyProvider). */
public final class ChangePasswordViewModelKeyProvider implements Provider<String> {

    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides("me.id.wallet.ui.screens.settings.changepassword.ChangePasswordViewModel");
    }

    @Override
    public String get() {
        return getViewModelKey();
    }
}
