/*
 * Trims the string, collapses runs of spaces, lowercases it and turns spaces into underscores, so
 * "  Sample  App " gives "sample_app".
 */
package app.di

fun slugify(str: String): String = normalizeSlug(str)

private fun normalizeSlug(str: String): String =
    str.trim().replace(" +".toRegex(), " ").lowercase().replace(" ", "_")
