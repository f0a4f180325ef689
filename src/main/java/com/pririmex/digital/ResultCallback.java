/*
 * Listener that receives a single ResultData when a result is delivered.
 */
package com.pririmex.digital;

public interface ResultCallback {
    void onResult(ResultData result);
}
