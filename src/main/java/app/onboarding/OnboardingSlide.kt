/*
 * Sealed base of onboarding slides, holding nullable primary and skip buttons.
 */
package app.onboarding

import me.id.wallet.ui.common.PageItem

sealed class OnboardingSlide(
    open val primaryButton: PageItem?,
    open val skipButton: PageItem?
)
