/*
 * Listener that CallbackRegistry gives a map of results keyed by string.
 */
package com.pririmex.digital;

import java.util.Map;

public interface SurveyMapCallback {
    void onResult(Map<String, ResultData> result);
}
