package app.activity;

import me.id.wallet.ui.screens.activity.ActivityFragment;

/**
 * Injects ActivityFragment (HiltActivityFragment casts its fragment component to this).
 */
public interface ActivityFragmentInjector {
    void injectActivityFragment(ActivityFragment fragment);
}
