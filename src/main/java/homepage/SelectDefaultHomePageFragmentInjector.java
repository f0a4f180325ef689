package homepage;

import me.id.wallet.ui.screens.preferences.defaulthomepage.SelectDefaultHomePageFragment;

/** The fragment component's injection of SelectDefaultHomePageFragment (InjectedSelectDefaultHomePageFragment calls it). */
public interface SelectDefaultHomePageFragmentInjector {
    void injectSelectDefaultHomePageFragment(SelectDefaultHomePageFragment fragment);
}
