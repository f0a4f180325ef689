package appbar

/** A screen with only an app bar: what its toolbar's back does. */
interface AppBarItem {
    fun onBackClick()
}
