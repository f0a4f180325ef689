/*
 * Declares the closed base type shared by header and credential rows.
 */
package app.credentials2

sealed class ListItem
