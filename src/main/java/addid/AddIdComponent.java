package addid;

import me.id.wallet.ui.screens.addid.AddIdFragment;

/**
 * Injects AddIdFragment (AddIdFragmentBase casts its fragment component to this).
 */
public interface AddIdComponent {
    void injectAddIdFragment(AddIdFragment fragment);
}
