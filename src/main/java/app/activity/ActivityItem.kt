package app.activity

import me.id.wallet.data.model.Activity

/** A row of the activity list: a [SectionHeader] or an [Item]. */
sealed class ActivityItem

/** One activity of the list. */
data class Item(val activity: Activity) : ActivityItem()
