/*
 * Mutable holder for text, a label and an optional Boolean flag that may be null.
 */
package com.pririmex.digital;

class ParsedValue {
    Boolean flag;
    String text;
    String label;
}
