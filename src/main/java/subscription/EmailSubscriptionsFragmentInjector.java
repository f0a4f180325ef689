package subscription;

import me.id.wallet.ui.screens.preferences.subscription.EmailSubscriptionsPreferencesFragment;

/** The fragment component's injection of EmailSubscriptionsPreferencesFragment (InjectedEmailSubscriptionsFragment calls it). */
public interface EmailSubscriptionsFragmentInjector {
    void injectEmailSubscriptionsPreferencesFragment(EmailSubscriptionsPreferencesFragment fragment);
}
