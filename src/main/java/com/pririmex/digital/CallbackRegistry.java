/*
 * Holds one-shot listeners for result, survey-map and intercept deliveries, and hands each
 * incoming payload to whichever listener is registered. A caller sets a listener with the matching
 * setter before the notify call. A notify call made while no listener is set drops its payload.
 */
package com.pririmex.digital;

import java.util.Map;

public class CallbackRegistry {

    /**
     * Created lazily by getInstance and shared by every caller of it.
     */
    private static CallbackRegistry instance;
    private ResultCallback resultCallback;
    private SurveyMapCallback surveyMapCallback;
    private InterceptCallback interceptCallback;
    private int pendingCount;
    private int requestCount;
    private static final Object mapLock = new Object();

    private static final Object instanceLock = new Object();

    public CallbackRegistry() {
        pendingCount = 0;
        requestCount = 0;
    }

    static CallbackRegistry getInstance() {
        // Locking on instanceLock makes concurrent first calls share one instance instead of each
        // creating its own.
        synchronized (instanceLock) {
            if (instance == null) {
                instance = new CallbackRegistry();
            }

            return instance;
        }
    }

    void notifyResult(ResultData result) {
        if (resultCallback == null)  {
            return;
        }
        resultCallback.onResult(result);
        // Both listeners are cleared after delivery, so a later result or survey map reaches
        // nobody until a new listener is set.
        resultCallback = null;
        surveyMapCallback = null;
    }

    void notifyIntercepts(Map<String, InterceptData> interceptData) {
        // The pending count is reset before the null check, so it drops to zero even when no
        // intercept listener is waiting.
        setPendingCount(0);
        if (interceptCallback == null) {
            return;
        }

        interceptCallback.onResult(interceptData);
        interceptCallback = null;
    }

    void notifySurveys(Map<String, ResultData> surveyMap) {
        if (surveyMapCallback == null) {
            return;
        }

        // Unlike the other notify methods, this one keeps its listener set, so repeated survey
        // maps all reach it.
        surveyMapCallback.onResult(surveyMap);
    }

    void setResultCallback(ResultCallback callback) {
        this.resultCallback = callback;
    }

    void setInterceptCallback(InterceptCallback callback) {
        this.interceptCallback = callback;
    }

    void setSurveyMapCallback(SurveyMapCallback callback) {
        this.surveyMapCallback = callback;
    }

    void setPendingCount(int count) {
        pendingCount = count;
    }
}
