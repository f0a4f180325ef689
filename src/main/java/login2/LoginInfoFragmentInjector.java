package login2;

import me.id.wallet.ui.screens.logins.info.LoginInfoFragment;

/** The fragment component's injection of LoginInfoFragment (InjectedLoginInfoFragment calls it). */
public interface LoginInfoFragmentInjector {
    void injectLoginInfoFragment(LoginInfoFragment fragment);
}
