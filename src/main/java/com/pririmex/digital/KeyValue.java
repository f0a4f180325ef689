/*
 * Mutable pair holding a string key and its survey data.
 */
package com.pririmex.digital;

class KeyValue {
    String key;
    SurveyData value;
}
