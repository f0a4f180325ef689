/*
 * Onboarding page with a header over exactly three InformationSection blocks; unlike
 * InformationSlide, both its buttons are non-null.
 */
package app.onboarding

import me.id.wallet.ui.common.PageItem
import me.id.wallet.ui.common.PageText

data class IntroducingSlide(
    val header: PageText,
    val section1: InformationSection,
    val section2: InformationSection,
    val section3: InformationSection,
    override val primaryButton: PageItem,
    override val skipButton: PageItem
) : OnboardingSlide(primaryButton, skipButton)
