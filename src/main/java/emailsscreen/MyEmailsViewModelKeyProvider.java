/*
 * Gives MyEmailsViewModel's fully qualified class name as a constant key; the instance get()
 * delegates to the static getViewModelKey(), so both always agree.
 */
package emailsscreen;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/** The view model key of MyEmailsViewModel (like MainActivityViewModelKeyProvider). */
public final class MyEmailsViewModelKeyProvider implements Provider<String> {

    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides("me.id.wallet.ui.screens.dashboard.menu.email.list.MyEmailsViewModel");
    }

    @Override
    public String get() {
        return getViewModelKey();
    }
}
