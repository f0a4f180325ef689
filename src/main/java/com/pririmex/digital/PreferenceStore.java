/*
 * Wraps one private SharedPreferences file behind an application-scoped Context. It stores
 * arbitrary strings, a notification icon id and per-survey timestamps. Each accessor fetches the
 * preferences again and falls back to a default when no context has been applied, so setContext
 * can enable storage later. getInstance lazily creates one shared store from the first context it
 * receives.
 */
package com.pririmex.digital;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class PreferenceStore {
    private static PreferenceStore instance;
    private Context context;

    PreferenceStore(Context context) {
        applyContext(context);
    }

    private SharedPreferences getPreferences() {
        if (context == null) {
            Log.e("Pririmex", "Unable to get shared properties. Ensure the context is set");
            return null;
        }

        return context.getSharedPreferences("com.pririmex.pririmex.PRIRIMEX", Context.MODE_PRIVATE);
    }

    public static PreferenceStore getInstance(Context context) {
        // The context argument is used only on the first call. Later calls return the existing
        // store even if they pass a different context.
        if (instance == null) {
            instance = new PreferenceStore(context);
        }

        return instance;
    }

    private void applyContext(Context context) {
        // A null context leaves any context applied earlier in place.
        if (context == null) {
            return;
        }

        // A non-Application context is replaced by its application context, so the store does not
        // keep an Activity alive.
        if (context instanceof Application) {
            this.context = context;
        } else {
            this.context = context.getApplicationContext();
        }
    }

    long getLastDisplayTime(String surveyId) {
        SharedPreferences prefs = getPreferences();

        if (prefs != null) {
            String prefKey = "lastDisplayTime_" + surveyId;
            return prefs.getLong(prefKey, 0);
        }

        // With no context this returns Long.MAX_VALUE, which differs from the 0 returned for a
        // survey that has never been recorded.
        return Long.MAX_VALUE;
    }


    public int getNotificationIcon() {
        SharedPreferences prefs = getPreferences();

        if (prefs == null) {
            return 0;
        }

        return prefs.getInt("notificationIcon", 0);
    }

    public String getString(String key) {
        SharedPreferences prefs = getPreferences();

        if (prefs == null) {
            return null;
        }

        return prefs.getString(key, null);
    }

    public void setContext(Context context) {
        applyContext(context);
    }

    void setLastDisplayTime(String surveyId) {
        SharedPreferences prefs = getPreferences();

        if (prefs != null) {
            String prefKey = "lastDisplayTime_" + surveyId;
            // apply() writes asynchronously. The key is the prefix plus the survey ID, for example
            // lastDisplayTime_abc for survey abc.
            prefs.edit().putLong(prefKey, System.currentTimeMillis()).apply();
        }
    }

    public void putString(String key, String value) {
        SharedPreferences prefs = getPreferences();

        if (prefs == null) {
            return;
        }

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.apply();
    }

    void setQstTime(String surveyId) {
        SharedPreferences prefs = getPreferences();

        if (prefs != null) {
            // Uses a separate QST_ prefix, so it never overwrites the display time stored for the
            // same survey.
            String prefKey = "QST_" + surveyId;
            prefs.edit().putLong(prefKey, System.currentTimeMillis()).apply();
        }
    }
}
