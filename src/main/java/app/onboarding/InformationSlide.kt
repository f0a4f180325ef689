/*
 * One onboarding page showing a single InformationSection, where either button may be null.
 */
package app.onboarding

import me.id.wallet.ui.common.PageItem

data class InformationSlide(
    val informationSection: InformationSection,
    override val skipButton: PageItem?,
    override val primaryButton: PageItem?
) : OnboardingSlide(primaryButton, skipButton)
