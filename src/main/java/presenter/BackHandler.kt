package presenter

import appbar.AppBarItem

/** An app-bar screen whose back works only while [isBackEnabled]. */
interface BackHandler : AppBarItem {
    val isBackEnabled: Boolean
}
