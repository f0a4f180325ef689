package me.id.wallet.ui.common

/** A label shown by ViewBindings.bindLabel: literal text if present, else the string resource. */
interface CommonItem {
    val text: String?
    val textRes: Int
}

/** A label of a text item (the section title of an onboarding slide). */
interface TextLabel : CommonItem

/** A label given by a string resource (title and description of an onboarding slide). */
interface TextResource : CommonItem

/** A list row's text for ViewBindings.bindItemText: a string resource, a literal string, or both. */
interface CommonViewModel {
    val labels: Pair<Int?, String?>
}
