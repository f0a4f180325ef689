package logininfo;

import login2.LoginInfoViewModel;
import me.id.wallet.ui.screens.logins.info.LoginInfoFragment;

/** Sets LoginInfoFragment's injected member (called by the fragment component). */
public final class LoginInfoFragmentInjector {
    private LoginInfoFragmentInjector() {
    }

    public static void injectViewModelFactory(LoginInfoFragment instance, LoginInfoViewModel.AssistedFactory factory) {
        instance.setViewModelFactory(factory);
    }
}
