/*
 * Data type with no members; serves as the value type in KeyValue.
 */
package com.pririmex.digital;

class SurveyData {
}
