/*
 * Supplies the main activity's view-model class name as a string; Preconditions throws if that
 * name is null.
 */
package me.id.wallet.ui.screens;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MainActivityViewModelKeyProvider implements Provider<String> {

    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(MainActivityViewModelName.getViewModelClassName());
    }

    @Override
    public String get() {
        return getViewModelKey();
    }
}
