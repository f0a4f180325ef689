package db;

import me.id.wallet.ui.screens.logins.mylogins.MyLoginFragment;

/** The fragment component's injection of MyLoginFragment (InjectedMyLoginsFragment calls it). */
public interface MyLoginsFragmentInjector {
    void injectMyLoginFragment(MyLoginFragment fragment);
}
