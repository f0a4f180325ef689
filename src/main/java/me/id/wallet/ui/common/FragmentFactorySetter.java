/*
 * Assigns the given analytics tracker straight into a fragment's analyticManager field.
 */
package me.id.wallet.ui.common;

import analytics.AnalyticsTracker;

public final class FragmentFactorySetter {
    public static void setFactory(BaseFragment baseFragment, AnalyticsTracker analyticsTracker) {
        baseFragment.analyticManager = analyticsTracker;
    }
}
