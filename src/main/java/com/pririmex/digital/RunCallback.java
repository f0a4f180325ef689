/*
 * Hook with no arguments and no result, for code to run later.
 */
package com.pririmex.digital;

interface RunCallback {
    void run();
}
