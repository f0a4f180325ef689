/*
 * Enumerates profile sections in a fixed declaration order, and each one exposes its string
 * resource through CommonViewModel.
 */
package app.profile

import me.id.wallet.R
import me.id.wallet.ui.common.CommonViewModel

enum class ProfileSection(private val textRes: Int) : CommonViewModel {
    PERSONAL_INFO(R.string.profile_section_personal_info),
    SIGN_IN_AND_SECURITY(R.string.profile_section_sign_and_security),
    MY_IDS(R.string.profile_section_my_ids),
    PREFERENCES(R.string.profile_section_preferences),
    HELP_AND_SUPPORT(R.string.profile_section_help_and_support),
    SURVEY(R.string.profile_section_survey);

    /**
     * Returns a new Pair on each read: the resource id goes first and the String side is always
     * null.
     */
    override val labels: Pair<Int?, String?> get() = Pair(textRes, null)
}
