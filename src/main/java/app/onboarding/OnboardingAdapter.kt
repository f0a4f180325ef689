/*
 * Serves a fixed list of four onboarding slides to a RecyclerView. getItemViewType maps each
 * position to a view type, onCreateViewHolder inflates the matching binding for that type and sets
 * the page height, and onBindViewHolder fetches the slide for the position again and casts it to
 * what the holder's bind expects. The type chosen in getItemViewType and the cast in
 * onBindViewHolder must agree, so a new slide class needs its own view type, holder and when
 * branch. getSlide also lets callers read a page's data, such as its buttons, by position.
 */
package app.onboarding

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MenuItemWithImageBinding
import app.databinding.OnboardingIntroBinding
import androidx.viewbinding.ViewBinding
import me.id.wallet.R
import me.id.wallet.ui.common.BindingViewHolder
import me.id.wallet.ui.common.PageItem
import ui.extensions.exhaustive
import ui.extensions.layoutInflater

/**
 * matchParentMode decides whether each inflated page fills the parent's height or wraps its
 * content, and it stays fixed for the adapter's lifetime.
 */
class OnboardingAdapter(private val matchParentMode: Boolean) :
    RecyclerView.Adapter<OnboardingAdapter.BaseSlideViewHolder<out ViewBinding, *>>() {

    private companion object {
        /**
         * Shared by all adapter instances; list order is page order, with the introducing slide
         * first and only the last slide lacking a skip button.
         */
        val slides = listOf(
            IntroducingSlide(
                header = PageItem.SCREEN_ONBOARDING_PAGE_1_HEADER,
                section1 = InformationSection(
                    title = PageItem.SCREEN_ONBOARDING_PAGE_1_TITLE_1,
                    description = null,
                    drawableId = R.drawable.ic_onboarding_prvtbl_32
                ),
                section2 = InformationSection(
                    title = PageItem.SCREEN_ONBOARDING_PAGE_1_TITLE_2,
                    description = null,
                    drawableId = R.drawable.ic_onboarding_anonymous_32
                ),
                section3 = InformationSection(
                    title = PageItem.SCREEN_ONBOARDING_PAGE_1_TITLE_3,
                    description = null,
                    drawableId = R.drawable.ic_onboarding_verifiable_32
                ),
                primaryButton = PageItem.SCREEN_ONBOARDING_PAGE_1_BUTTON,
                skipButton = PageItem.SCREEN_ONBOARDING_BUTTON_SKIP
            ),
            InformationSlide(
                informationSection = InformationSection(
                    title = PageItem.SCREEN_ONBOARDING_PAGE_2_HEADER,
                    description = PageItem.SCREEN_ONBOARDING_PAGE_2_TITLE,
                    drawableId = R.drawable.ic_onboarding_connect_64
                ),
                primaryButton = PageItem.SCREEN_ONBOARDING_PAGE_2_BUTTON,
                skipButton = PageItem.SCREEN_ONBOARDING_BUTTON_SKIP
            ),
            InformationSlide(
                informationSection = InformationSection(
                    title = PageItem.SCREEN_ONBOARDING_PAGE_3_HEADER,
                    description = PageItem.SCREEN_ONBOARDING_PAGE_3_TITLE,
                    drawableId = R.drawable.ic_onboarding_prove_64
                ),
                primaryButton = PageItem.SCREEN_ONBOARDING_PAGE_3_BUTTON,
                skipButton = PageItem.SCREEN_ONBOARDING_BUTTON_SKIP
            ),
            InformationSlide(
                informationSection = InformationSection(
                    title = PageItem.SCREEN_ONBOARDING_PAGE_4_HEADER,
                    description = PageItem.SCREEN_ONBOARDING_PAGE_4_TITLE,
                    drawableId = R.drawable.ic_onboarding_control_64
                ),
                primaryButton = PageItem.SCREEN_ONBOARDING_PAGE_4_BUTTON,
                skipButton = null
            )
        )
    }

    /**
     * Throws IndexOutOfBoundsException for any position outside 0 until 4.
     */
    fun getSlide(position: Int) = slides[position]

    fun isMatchParentMode() = matchParentMode

    inner class InformationSlideViewHolder(viewBinding: MenuItemWithImageBinding) :
        BaseSlideViewHolder<MenuItemWithImageBinding, InformationSlide>(viewBinding) {

        fun bind(slide: InformationSlide) {
            // Only the section reaches the layout; the slide's buttons are not bound here.
            binding.setItem(slide.informationSection)
        }
    }

    inner class IntroducingSlideViewHolder(viewBinding: OnboardingIntroBinding) :
        BaseSlideViewHolder<OnboardingIntroBinding, IntroducingSlide>(viewBinding) {

        fun bind(slide: IntroducingSlide) {
            // The whole slide goes to the layout, so the header, all three sections and both
            // buttons are available to it.
            binding.setPresenter(slide)
        }
    }

    override fun onBindViewHolder(
        holder: BaseSlideViewHolder<out ViewBinding, *>,
        position: Int
    ) {
        // The casts rely on getItemViewType having picked the holder type from this same position,
        // so a mismatch would throw ClassCastException; a holder of any other class ends in
        // IllegalStateException.
        when (holder) {
            is IntroducingSlideViewHolder -> holder.bind(getSlide(position) as IntroducingSlide)
            is InformationSlideViewHolder -> holder.bind(getSlide(position) as InformationSlide)
            else -> error("ViewHolderType is not recognized")
        }.exhaustive()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseSlideViewHolder<out ViewBinding, *> {
        // Any viewType other than 0 yields an information holder, so an unexpected type does not
        // fail here.
        return when (viewType) {
            0 -> {
                IntroducingSlideViewHolder(
                    OnboardingIntroBinding.inflate(
                        parent.context.layoutInflater(),
                        parent,
                        false
                    )
                )
            }

            else -> {
                InformationSlideViewHolder(
                    MenuItemWithImageBinding.inflate(
                        parent.context.layoutInflater(),
                        parent,
                        false
                    )
                )
            }
        }.also {
            it.itemView.apply {
                // Inflating with the parent and attachToRoot false gives the view the parent's
                // layout params, which are reused here with only the height changed.
                layoutParams = layoutParams.apply {
                    // With matchParentMode true a page fills the RecyclerView's height; otherwise
                    // it is only as tall as its content.
                    height = if (isMatchParentMode()) MATCH_PARENT else WRAP_CONTENT
                }
            }
        }
    }

    /**
     * Always 4, as the slide list never changes.
     */
    override fun getItemCount() = slides.size

    // 0 marks the introducing slide, 1 any information slide
    override fun getItemViewType(position: Int): Int {
        // Example: position 0 holds the IntroducingSlide and returns 0, while positions 1 to 3
        // hold InformationSlides and return 1.
        return if (getSlide(position) is IntroducingSlide) 0 else 1
    }

    /**
     * Common base that lets the adapter handle both holder kinds; S names the slide type its
     * subclass binds.
     */
    abstract class BaseSlideViewHolder<V : ViewBinding, S>(viewBinding: V) :
        BindingViewHolder<V>(viewBinding)
}
