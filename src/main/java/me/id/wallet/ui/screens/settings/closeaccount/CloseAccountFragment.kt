/*
 * Runs the close-account screen by handing the view model and a presenter of click and text
 * handlers to the layout binding. Choosing a reason waits for the first list the view model's
 * reasons flow emits, then shows it in a bottom sheet and stores the picked entry. Confirming goes
 * through startConfirmation to onCloseAccountClick, which passes closeAccount to showLoadingView
 * along with a block that shows a dialog whose button signs out. Each comment edit is copied into
 * the view model.
 */
package me.id.wallet.ui.screens.settings.closeaccount

import android.annotation.SuppressLint
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.list.listItems
import kotlinx.coroutines.flow.first
import app.log.Logger
import me.id.wallet.R
import app.analytics.cardview.AnalyticsScreen
import app.databinding.CloseAccountFragmentBinding
import closeaccount.CloseAccountPresenter
import ui.extensions.applyTitleStyle

class CloseAccountFragment : BaseMvvmFragment<CloseAccountFragmentBinding, CloseAccountViewModel>() {

    override val analyticsScreen = AnalyticsScreen.ACCOUNT_PREFERENCES_CLOSE_ACCOUNT

    override val viewModel by viewModels<CloseAccountViewModel>()

    /**
     * One handler object is created with the fragment and given to the binding as its presenter;
     * being inner, it can reach the fragment's view model and helpers.
     */
    private val handlers = Handlers()

    override fun inflateBinding() = CloseAccountFragmentBinding.inflate(layoutInflater)

    override fun bindViewState() {
        binding.setViewModel(viewModel)
        binding.setPresenter(handlers)
    }

    private inner class Handlers : CloseAccountPresenter {
        @SuppressLint("CheckResult")
        override fun onOpenReasons() {
            // The block waits until the lifecycle is at least CREATED, and first() suspends until
            // the reasons flow emits once; any error, including one from requireContext, is logged
            // rather than thrown.
            lifecycleScope.launchWhenCreated {
                runCatching {
                    val reasons = viewModel.reasons.first()
                    // Bottom sheet listing the close reasons; picking one stores it in the view model
                    val dialog = MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT))
                    dialog.applyTitleStyle()
                    dialog.title(R.string.close_reason)
                    // Names are built from the same list in the same order, so the tapped index
                    // maps straight back: tapping the third name selects reasons[2].
                    dialog.listItems(items = reasons.map { it.name }) { _, index, _ ->
                        viewModel.selectReason(reasons[index])
                    }
                    dialog.show()
                    dialog
                }.onFailure {
                    Logger.log(it, "A non-fatal error happened.")
                }
            }
        }

        override fun onConfirm() {
            // onCloseAccountClick is handed to startConfirmation as a callback rather than being
            // called here.
            startConfirmation(::onCloseAccountClick)
        }

        override fun onCloseAccountClick() {
            // closeAccount is passed by reference; signOut is suspend, so the dialog button
            // launches it in lifecycleScope, and the cast needs the host activity to be an
            // AppCompatActivity.
            showLoadingView(viewModel::closeAccount) {
                showSingleButtonDialog(
                    title = getString(R.string.confirmation_required),
                    message = getString(R.string.log_out_to_delete),
                    buttonText = getString(R.string.close_account_dialog_success_button)
                ) {
                    lifecycleScope.launchWhenCreated { viewModel.signOut(requireActivity() as AppCompatActivity) }
                }
            }
        }

        override fun onBackPressed() {
            navigationHelper.navigateUp()
        }

        override fun retry() = mfaLogin()

        override fun onCommentChanged(comment: CharSequence) {
            // The CharSequence is turned into a String on every change, so the view model always
            // holds the latest full text.
            viewModel.setComment(comment.toString())
        }

        override fun canCloseAccount() = getUiState().isValid()
    }
}
