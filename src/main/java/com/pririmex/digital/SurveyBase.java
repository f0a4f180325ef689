/*
 * Base survey holding its ID, name, URL, listener and a string property map that starts empty.
 */
package com.pririmex.digital;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

class SurveyBase {
    String surveyId;
    protected String surveyUrl;
    protected SurveyListener surveyListener;
    protected Map<String, String> properties = new HashMap<>();

    String surveyName;

    boolean shouldShow(Context context, int animationDuration, boolean forceShow) {
        if (surveyListener != null) {
            getSurveyUrl();
            throw null;
        }

        // Without a listener, the survey is never shown, whatever the arguments.
        return false;
    }

    String getSurveyUrl() {
        throw null;
    }
}
