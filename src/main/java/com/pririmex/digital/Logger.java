/*
 * Static wrappers over Android's Log with one fixed tag. Errors print whatever the level is, and
 * info messages print only at INFO.
 */
package com.pririmex.digital;

import android.util.Log;

class Logger {
    /**
     * Defaults to NONE, so info output stays off until setLevel(INFO) is called.
     */
    static LogLevel level = LogLevel.NONE;

    static void logError(String message) {
        Log.e("Pririmex", message);
    }

    static void logErrorWithCause(String message, Throwable e) {
        Log.e("Pririmex", message, e);
    }

    static void logThrowable(Throwable t) {
        // A null throwable is skipped rather than passed to Log.
        if (t != null && t.toString() != null) {
            Log.e("Pririmex", t.toString());
        }
    }

    static void logInfo(String message) {
        if (level == LogLevel.INFO) {
            Log.i("Pririmex", message);
        }
    }

    static void setLevel(LogLevel logLevel) {
        level = logLevel;
    }
}
