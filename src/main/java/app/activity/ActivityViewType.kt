/*
 * Lists the two row kinds, whose ordinals serve as the RecyclerView view type ids.
 */
package app.activity

internal enum class ActivityViewType {
    HEADER,
    ITEM
}
