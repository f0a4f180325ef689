package app.activity;

/**
 * Injects the activity list tabs (BaseActivityFragment casts its fragment component to this).
 */
public interface ActivityComponent {
    void injectActivityFilterTabFragment(ActivityFilterTabFragment fragment);
}
