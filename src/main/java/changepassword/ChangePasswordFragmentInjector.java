package changepassword;

import me.id.wallet.ui.screens.settings.changepassword.ChangePasswordFragment;

/** The fragment component's injection of ChangePasswordFragment (InjectedChangePasswordFragment calls it). */
public interface ChangePasswordFragmentInjector {
    void injectChangePasswordFragment(ChangePasswordFragment fragment);
}
