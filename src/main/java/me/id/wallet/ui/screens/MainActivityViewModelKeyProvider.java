package me.id.wallet.ui.screens;

public final class MainActivityViewModelKeyProvider implements l5.a_2 {

    public static String getViewModelKey() {
        // The key derives only from the fixed view model class name.
        return v4.d_2.d(MainActivityViewModelName.getViewModelClassName());
    }
}
