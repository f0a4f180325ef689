package me.id.wallet.ui.common

import androidx.annotation.StringRes
import me.id.wallet.R

/** A header label of an onboarding slide. */
interface SlideHeader : CommonItem

/** A text of an onboarding slide: header, section title or description, button label. */
interface PageText : SlideHeader, TextLabel, TextResource

/** The onboarding texts, each a string resource. */
enum class PageItem(@StringRes override val textRes: Int) : PageText {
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
