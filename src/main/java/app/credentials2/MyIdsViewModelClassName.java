/*
 * Supplies the fully qualified MyIdsViewModel class name as a fixed string.
 */
package app.credentials2;

public final class MyIdsViewModelClassName {
  public static String getViewModelClassName() {
    return "me.id.wallet.ui.screens.dashboard.myids.MyIdsViewModel";
  }
}
