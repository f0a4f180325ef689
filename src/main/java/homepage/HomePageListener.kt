/*
 * Callback interface notified when a home page loads and asked to handle back navigation.
 */
package homepage

import me.id.wallet.data.model.HomePage

interface HomePageListener {
    fun onHomePageLoaded(homePage: HomePage)
    fun onNavigateBack(): Boolean
}
