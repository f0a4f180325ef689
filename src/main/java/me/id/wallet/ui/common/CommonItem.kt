package me.id.wallet.ui.common

import me.id.wallet.R

/**
 * A label for ViewBindings.bindLabel: literal [text], else the string resource [textRes].
 */
interface CommonItem {
    val text: String?
    val textRes: Int
}

/** A label of a text view (TextViewBindingImpl). */
interface TextLabel : CommonItem

/** A label of a list row (ActivityItemBinding). */
interface TextResource : CommonItem

/** The header of an onboarding slide (OnboardingIntroBindingImpl). */
interface SlideHeader : CommonItem

/** A text of an onboarding page. */
interface PageText : TextLabel, TextResource, SlideHeader

/**
 * A list row's label for ViewBindings.bindItemText: a string resource, a literal text, or both
 * (the text wins).
 */
interface CommonViewModel {
    val labels: Pair<Int?, String?>
}

/**
 * The texts of the onboarding pages and their buttons.
 */
enum class PageItem(override val textRes: Int) : PageText {
    SCREEN_ONBOARDING_PAGE_1_HEADER(R.string.screen_onboarding_page_1_header),
    SCREEN_ONBOARDING_PAGE_1_TITLE_1(R.string.screen_onboarding_page_1_title_1),
    SCREEN_ONBOARDING_PAGE_1_TITLE_2(R.string.screen_onboarding_page_1_title_2),
    SCREEN_ONBOARDING_PAGE_1_TITLE_3(R.string.screen_onboarding_page_1_title_3),
    SCREEN_ONBOARDING_PAGE_1_BUTTON(R.string.screen_onboarding_page_1_button),
    SCREEN_ONBOARDING_PAGE_2_HEADER(R.string.screen_onboarding_page_2_header),
    SCREEN_ONBOARDING_PAGE_2_TITLE(R.string.screen_onboarding_page_2_title),
    SCREEN_ONBOARDING_PAGE_2_BUTTON(R.string.screen_onboarding_page_2_button),
    SCREEN_ONBOARDING_PAGE_3_HEADER(R.string.screen_onboarding_page_3_header),
    SCREEN_ONBOARDING_PAGE_3_TITLE(R.string.screen_onboarding_page_3_title),
    SCREEN_ONBOARDING_PAGE_3_BUTTON(R.string.screen_onboarding_page_3_button),
    SCREEN_ONBOARDING_PAGE_4_HEADER(R.string.screen_onboarding_page_4_header),
    SCREEN_ONBOARDING_PAGE_4_TITLE(R.string.screen_onboarding_page_4_title),
    SCREEN_ONBOARDING_PAGE_4_BUTTON(R.string.screen_onboarding_page_4_button),
    SCREEN_ONBOARDING_BUTTON_SKIP(R.string.screen_onboarding_button_skip);

    override val text: String? get() = null
}
