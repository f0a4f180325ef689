package securityfactors;

import me.id.wallet.ui.screens.secutityfactors.SecurityFactorsFragment;

/** The fragment component's injection of SecurityFactorsFragment (InjectedSecurityFactorsFragment calls it). */
public interface SecurityFactorsFragmentInjector {
    void injectSecurityFactorsFragment(SecurityFactorsFragment fragment);
}
