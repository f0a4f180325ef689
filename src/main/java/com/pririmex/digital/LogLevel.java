/*
 * Logging verbosity; only INFO lets Logger write info messages.
 */
package com.pririmex.digital;

public enum LogLevel {

    INFO,

    NONE
}
