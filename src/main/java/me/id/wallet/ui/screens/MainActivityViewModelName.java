/*
 * Holds the fully qualified class name used as the main activity's view-model key.
 */
package me.id.wallet.ui.screens;

public final class MainActivityViewModelName {

    public static String getViewModelClassName() {
        return "me.id.wallet.ui.screens.MainActivityViewModel";
    }
}
