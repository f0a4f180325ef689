/*
 * Declares no members of its own beyond those it inherits from BaseSurveyNode.
 */
package com.pririmex.digital;

class SurveyTask extends BaseSurveyNode {
}
