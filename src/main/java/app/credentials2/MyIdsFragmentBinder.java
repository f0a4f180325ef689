/*
 * Defines a single-method contract for receiving a MyIdsFragment instance.
 */
package app.credentials2;

import me.id.wallet.ui.screens.dashboard.myids.MyIdsFragment;

public interface MyIdsFragmentBinder {
  void bindFragment(MyIdsFragment frag);
}
