/*
 * Listener that CallbackRegistry calls once with intercept data keyed by string.
 */
package com.pririmex.digital;

import java.util.Map;

public interface InterceptCallback {
    void onResult(Map<String, InterceptData> result);
}
