/*
 * Writes the assisted factory for EmailInfoViewModel straight into EmailInfoFragment's
 * viewModelFactory field; only static use is possible, as the constructor is private.
 */
package emailinfo;

import app.emailinfo.EmailInfoViewModel;
import me.id.wallet.ui.screens.dashboard.menu.email.details.EmailInfoFragment;

/** Injects the members of EmailInfoFragment the component provides. */
public final class EmailInfoFragmentInjector {
    private EmailInfoFragmentInjector() {
    }

    public static void injectViewModelFactory(EmailInfoFragment instance, EmailInfoViewModel.AssistedFactory factory) {
        instance.viewModelFactory = factory;
    }
}
