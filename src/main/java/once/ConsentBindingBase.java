package once;

import jonathanfinerty.once.Once;

/** Reads how often a tag was marked done (Once library) and hands the count to a listener. */
public final class ConsentBindingBase {
    /** Time of the last count request, in milliseconds. */
    static long a;

    private ConsentBindingBase() {
    }

    /** Returns true when the listener was called with the count. */
    public static boolean check(int scope, String tag, CountListener listener) {
        a = System.currentTimeMillis();
        boolean[] counted = {false};
        Once.beenDone(scope, tag, count -> {
            counted[0] = true;
            return listener.onCount(count);
        });
        return counted[0];
    }
}
