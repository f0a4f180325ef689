/*
 * Runs the onboarding tutorial as a swipeable pager of slides, with a tab indicator and a header
 * strip that scrolls in step with the pager. The action button moves to the next slide, or starts
 * sign-in on the last one. The skip button and the view model's skipOnboarding signal start
 * sign-in at once. Sign-in runs under a loading view and then either navigates to completion or
 * shows an error, while PageChangeListener keeps the header scroll, the skip button and the bound
 * presenter matched to the current page.
 */
package me.id.wallet.ui.screens.onboarding

import app.analytics.cardview.AnalyticsScreen
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.core.view.isInvisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.TabsBinding
import kotlin.math.roundToInt
import me.id.wallet.R
import me.id.wallet.device.exceptions.AuthSdkException
import app.onboarding.OnboardingAdapter
import app.onboarding.OnboardingNavDirections
import app.event.Resource
import app.event.isSuccess

class OnboardingFragment : InjectedOnboardingFragment<TabsBinding>() {

    private val viewModel by viewModels<OnboardingViewModel>()

    override val analyticsScreen = AnalyticsScreen.ONBOARDING

    override fun createBinding() = TabsBinding.inflate(layoutInflater)

    override fun onDestroyView() {
        // Clears the adapter so the pager stops holding it once the view is gone.
        binding.viewPager.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeSignIn()
        bindClickListeners()
        setupViewPager()
    }

    private fun observeSignIn() {
        viewModel.skipOnboarding.observe(viewLifecycleOwner) {
            proceedWithSignInProcess()
        }
    }

    private fun bindClickListeners() {
        with(binding) {
            actionButton.setOnClickListener {
                // Example: with 4 slides the last index is 3, so pages 0 to 2 advance and page 3
                // starts sign-in; with no adapter the bound is 0, so any click starts sign-in.
                if (viewPager.currentItem < (viewPager.adapter?.itemCount?.minus(1) ?: 0))
                    viewPager.currentItem = viewPager.currentItem + 1
                else
                    proceedWithSignInProcess()
            }
            skipTutorialButton.setOnClickListener { proceedWithSignInProcess() }
        }
    }

    private fun setupViewPager() {
        with(binding) {
            // The tab strip only follows the pager, it must not be dragged by hand
            tabScrollBar.setOnTouchListener { _, event ->
                event.action == MotionEvent.ACTION_MOVE
            }
            val adapter = OnboardingAdapter(true)
            viewPager.adapter = adapter
            // The mediator builds one tab per pager item and keeps selection in sync. The third
            // argument turns on auto refresh, so tabs are rebuilt when the adapter changes, and
            // the empty strategy leaves tabs without text or icons.
            TabLayoutMediator(
                binding.tabs,
                binding.viewPager,
                true,
                TabLayoutMediator.TabConfigurationStrategy { _, _ -> }).attach()
            viewPager.registerOnPageChangeCallback(PageChangeListener(this, adapter, this@OnboardingFragment))
            viewPager.overScrollMode = ViewPager2.OVER_SCROLL_NEVER
            // The pager's inner RecyclerView child draws its own over-scroll effect, so it is
            // turned off there too; first throws if there is no such child.
            val recyclerView = viewPager.children.first { it is RecyclerView }
            recyclerView.overScrollMode = ViewPager2.OVER_SCROLL_NEVER
        }
    }

    private fun proceedWithSignInProcess() {
        // The block is tied to the view lifecycle, so it is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            showLoadingView {
                val signInResult =
                    viewModel.signIn(activity as AppCompatActivity)
                // A result that is neither a success nor a Failure is ignored.
                if (signInResult.isSuccess) {
                    navigator.navigate(OnboardingNavDirections.completeAction())
                } else if (signInResult is Resource.Failure) {
                    showError(signInResult.exception)
                }
            }
        }
    }

    private inline val navigator get() = navigationHelper

    private fun showError(e: Throwable) {
        // Auth SDK failures get a fixed authentication-failed message; other errors go to the
        // shared handler, here without a retry action.
        if (e is AuthSdkException) {
            showSnackbarResId(R.string.auth_error_authentication_failed_message)
        } else {
            manageCommonError(e)
        }
    }

    private class PageChangeListener(
        private val binding: TabsBinding,
        private val adapter: OnboardingAdapter,
        private val fragment: OnboardingFragment
    ) : ViewPager2.OnPageChangeCallback() {

        // Scrollable width of the header per pixel of pager scrolling
        private fun computeScrollRatio(): Float =
            (fragment.binding.leftArrow.width - fragment.binding.viewPager.width).toFloat() /
                (binding.viewPager.width * (adapter.itemCount - 1))

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPx: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPx)
            // Example: with a 1000 px pager, 4 slides and a 2500 px leftArrow, the ratio is
            // (2500-1000)/(1000*3) = 0.5. Halfway from page 1 to 2 (offset 500 px) gives
            // (1000+500)*0.5 = 750, so the header scrolls to 750 and the bar to 375+1500 = 1875.
            val distance =
                ((fragment.binding.viewPager.width * position + positionOffsetPx) * computeScrollRatio()).toInt()
            binding.tabScrollView.scrollTo((1.0 * distance).roundToInt(), 0)
            binding.tabScrollBar.scrollTo((distance * 0.5).roundToInt() + 1500, 0)
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Visible only on pages 0 to itemCount-2, so with 4 slides it shows on pages 0 to 2
            // and is hidden, while still taking its space, on the last page.
            binding.skipTutorialButton.isInvisible = position !in 0..adapter.itemCount - 2
            // Rebinds the layout to the selected slide's content.
            binding.setPresenter(adapter.getSlide(position))
        }
    }

    companion object
}
