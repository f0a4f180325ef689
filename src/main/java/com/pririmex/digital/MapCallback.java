/*
 * Listener that receives a result as a string-to-string map.
 */
package com.pririmex.digital;

import java.util.Map;

interface MapCallback {
    void onResult(Map<String, String> result);
}
