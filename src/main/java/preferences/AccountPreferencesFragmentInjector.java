package preferences;

import me.id.wallet.ui.screens.preferences.AccountPreferencesFragment;

/** The fragment component's injection of AccountPreferencesFragment (InjectedAccountPreferencesFragment calls it). */
public interface AccountPreferencesFragmentInjector {
    void injectAccountPreferencesFragment(AccountPreferencesFragment fragment);
}
