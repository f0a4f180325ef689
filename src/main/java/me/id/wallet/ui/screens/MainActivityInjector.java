/*
 * Entry point the activity component is cast to for injecting MainActivity.
 */
package me.id.wallet.ui.screens;

public interface MainActivityInjector {
    void injectMainActivity(MainActivity mainActivity);
}
