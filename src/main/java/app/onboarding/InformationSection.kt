/*
 * Pairs a title, optional description and drawable resource id for one onboarding block.
 */
package app.onboarding

import androidx.annotation.DrawableRes
import me.id.wallet.ui.common.PageText

data class InformationSection(
    val title: PageText,
    val description: PageText?,
    @DrawableRes
    val drawableId: Int
)
