package consent;

import me.id.wallet.ui.screens.consents.MyConsentsFragment;

/** The fragment component's injection of MyConsentsFragment (MyConsentsFragmentBase calls it). */
public interface ConsentsFragmentInjector {
    void injectMyConsentsFragment(MyConsentsFragment fragment);
}
