/*
 * Shows the user's credentials as a stacked card list. Two CredentialListAdapters are joined in a
 * ConcatAdapter so that verified cards come before expired ones: one is fed by the view model's
 * verified list and the other by its expired list. Each tap on a card moves it one step through
 * its expansion states. The tap updates a SelectionDecoration and both adapters, then reports the
 * new state to the view model. Accelerometer readings arrive between onResume and onPause and go
 * into a LiveData shared by both adapters, and the expired adapter's credential click starts
 * reverification.
 */
package me.id.wallet.ui.screens.dashboard.myids

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearSmoothScroller
import bottomsheet.BottomSheetDestinations
import app.credentials2.CredentialListAdapter
import app.credentials2.CredentialListItem
import app.credentials2.ExpansionState
import app.credentials2.Listener
import app.credentials2.NavigationDestinations
import app.databinding.BaseMyIdsBinding
import app.decor.SelectionDecoration
import bindingadapters.setToolbarMenuListener
import extensions.asScaleFactor
import ui.extensions.dpToPx
import ui.extensions.exhaustive
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.launch
import me.id.wallet.R
import me.id.wallet.data.model.Credential
import app.event.exceptionOrNull
import app.event.isSuccess
import app.analytics.cardview.AnalyticsScreen

class MyIdsFragment : HiltMyIdsFragment(), SensorEventListener {

    companion object {
        /**
         * Passed as the second SelectionDecoration argument in setupRecycler.
         */
        private val overlapSize = 5.dpToPx()
        /**
         * Wait before the smooth scroll in scrollToPosition begins.
         */
        private val animationDelay = 300.milliseconds
    }

    override val screen = AnalyticsScreen.ID_LIST

    private val viewModel: MyIdsViewModel by viewModels()
    private lateinit var sensorManager: SensorManager

    /**
     * Bound as the layout's click handler in onViewBound and navigates to the action from
     * NavigationDestinations.
     */
    private val backAction = object : Listener {
        override fun onAction() {
            navigationHelper.navigateTo(
                NavigationDestinations.getNavigateAction(),
            )
        }
    }
    /**
     * Latest accelerometer values, shared by both adapters; it holds three zeros until the first
     * accelerometer event is posted.
     */
    private val sensorValues = MutableLiveData(FloatArray(3))

    private val verifiedAdapter = CredentialListAdapter(sensorValues)
    private val expiredAdapter = CredentialListAdapter(sensorValues)
    /**
     * Verified items come first, so a combined position below verifiedAdapter.itemCount is a
     * verified card. For example, with 3 verified cards, position 3 is the first expired card.
     */
    private val concatAdapter = ConcatAdapter(verifiedAdapter, expiredAdapter)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetched here because registerSensor, called from onResume, needs it.
        sensorManager = requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }

    override fun onDestroyView() {
        // Detaches the adapters, which live as long as the fragment, from the RecyclerView before
        // its view is destroyed.
        binding.list.adapter = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()

        // Paired with registerSensor in onResume, so readings flow only while the fragment is
        // resumed.
        unregisterSensor()
    }

    override fun onResume() {
        super.onResume()
        registerSensor()
    }

    override fun createBinding(): BaseMyIdsBinding {
        return BaseMyIdsBinding.inflate(layoutInflater)
    }

    /**
     * Only accelerometer events are forwarded. postValue delivers the array to observers on the
     * main thread.
     */
    override fun onSensorChanged(event: SensorEvent?) {
        if (event != null && event.sensor?.type == Sensor.TYPE_ACCELEROMETER) {
            sensorValues.postValue(event.values)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        // not used
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecycler()
    }

    /**
     * Collects the combined-list positions the decoration treats as overlaps: 0 whenever any card
     * exists, plus the last verified position when expired cards follow. For example, 3 verified
     * and 2 expired give [0, 2], and 0 verified and 2 expired give [0].
     */
    private fun updateOverlapDecoration(decoration: SelectionDecoration) {
        val overlapPositions = mutableListOf<Int>()
        if (verifiedAdapter.itemCount > 0) {
            overlapPositions += 0
            if (expiredAdapter.itemCount > 0) {
                overlapPositions += verifiedAdapter.itemCount - 1
            }
        } else if (expiredAdapter.itemCount > 0) {
            overlapPositions += 0
        }
        decoration.overlayPositions = overlapPositions
    }

    /**
     * Moves the tapped card one step. EXPANDED goes to NONE and clears the selection, NONE goes to
     * SELECTED, and SELECTED goes to EXPANDED and scrolls the card to the top. The decoration,
     * both adapters and the view model's timer follow the new state.
     */
    private fun selectCard(
        data: CredentialListItem,
        position: Int,
        decoration: SelectionDecoration,
    ) {
        updateOverlapDecoration(decoration)
        val allCards = verifiedAdapter.currentList + expiredAdapter.currentList
        // When no card is selected or expanded, the last card of either list counts as already
        // SELECTED. A single tap on it therefore expands it at once instead of only selecting it.
        val currentState = if (allCards.filterIsInstance<CredentialListItem>()
                .all { it.state === ExpansionState.NONE }
        ) {
            when {
                verifiedAdapter.currentList.lastOrNull() == data -> ExpansionState.SELECTED
                expiredAdapter.currentList.lastOrNull() == data -> ExpansionState.SELECTED
                else -> data.state
            }
        } else {
            data.state
        }
        val newCardState = when (currentState) {
            ExpansionState.EXPANDED -> {
                decoration.selectedPosition = -1
                verifiedAdapter.selectCredential(null)
                expiredAdapter.selectCredential(null)
                ExpansionState.NONE
            }

            ExpansionState.NONE -> {
                decoration.selectedPosition = position
                // Both adapters receive the same call because the tapped credential may be in
                // either list.
                verifiedAdapter.selectCredential(data.credential)
                expiredAdapter.selectCredential(data.credential)
                ExpansionState.SELECTED
            }

            ExpansionState.SELECTED -> {
                decoration.selectedPosition = position
                // The scroll itself runs animationDelay later, after expandCredential has been
                // issued on both adapters.
                scrollToPosition(position)
                verifiedAdapter.expandCredential(data.credential)
                expiredAdapter.expandCredential(data.credential)
                ExpansionState.EXPANDED
            }
        }.exhaustive()
        // Lets the view model start or stop its expansion timing for this card.
        viewModel.updateCardState(
            data,
            position,
            newCardState,
        )
    }

    private fun reverifyCredential(credential: Credential) {
        // Runs in lifecycleScope so the suspending reverify call is tied to the fragment's
        // lifecycle. On failure, the result's exception goes to manageCommonError.
        lifecycleScope.launch {
            val result = viewModel.reverify(requireActivity(), credential)
            if (result.isSuccess) {
                navigationHelper.navigateTo(
                    BottomSheetDestinations.reverifiedInfo,
                )
            } else {
                manageCommonError(result.exceptionOrNull()!!)
            }
        }
    }

    private fun registerSensor() {
        // Without an accelerometer nothing is registered, and sensorValues keeps its initial
        // zeros.
        sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)?.let { sensor ->
            sensorManager.registerListener(
                this,
                sensor,
                SensorManager.SENSOR_DELAY_NORMAL,
                SensorManager.SENSOR_DELAY_UI,
            )
        }
    }

    private fun unregisterSensor() {
        sensorManager.unregisterListener(this)
    }

    private fun scrollToPosition(position: Int) {
        val recycler = binding.list
        // A new scroller is built for each call with this call's target position.
        recycler.postDelayed({
            val smoothScroller = CardSmoothScroller(recycler.context).apply {
                targetPosition = position
            }
            recycler.layoutManager?.startSmoothScroll(smoothScroller)
        }, animationDelay.inWholeMilliseconds)
    }

    private fun setupRecycler() {
        // The dimension is scaled by 0.75 through asScaleFactor, converted with dpToPx and
        // negated. The result becomes the decoration's first argument.
        val overlapSize = -resources.getDimension(R.dimen.listExpandedOverlap)
            .times(.75f.asScaleFactor)
            .dpToPx()
            .toInt()
        val decoration = SelectionDecoration(
            overlapSize,
            MyIdsFragment.overlapSize.dpToPx(),
        )

        // One lambda is shared by both adapters. Its position becomes the decoration's selected
        // position and the scroll target.
        val selectAction = { item: CredentialListItem, position: Int ->
            selectCard(item, position, decoration)
        }
        verifiedAdapter.setItemAction(selectAction)
        expiredAdapter.setItemAction(selectAction)
        // Only expired cards start reverification.
        expiredAdapter.setCredentialClickListener {
            reverifyCredential(it)
        }

        binding.list.adapter = concatAdapter
        binding.list.addItemDecoration(decoration)
        // Each list update recomputes the overlap positions, since they depend on the item counts
        // of both adapters.
        viewModel.verifiedCredentials.observe(viewLifecycleOwner) { verifiedList ->
            verifiedAdapter.submitCredentials(verifiedList)
            updateOverlapDecoration(decoration)
        }
        viewModel.expiredCredentials.observe(viewLifecycleOwner) { expiredList ->
            expiredAdapter.submitCredentials(expiredList)
            updateOverlapDecoration(decoration)
        }
    }

    private class CardSmoothScroller(
        context: Context,
    ) : LinearSmoothScroller(context) {

        /**
         * Milliseconds per pixel. At 480 dpi this gives 80/480 ≈ 0.167 ms, so a 1000 px scroll
         * takes about 167 ms.
         */
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            return 80f / displayMetrics.densityDpi
        }

        override fun getVerticalSnapPreference(): Int {
            // Aligns the target card's top with the top of the list.
            return SNAP_TO_START
        }
    }

    override fun onViewBound() {
        binding.setViewModel(viewModel)
        binding.setClickHandler(backAction)
        // The toolbar menu action opens the add-ID screen.
        binding.root.findViewById<Toolbar>(R.id.toolbar).setToolbarMenuListener {
            navigationHelper.navigate(ActionOnlyNavDirections(R.id.action_myIdsFragment_to_addIdFragment))
        }
    }
}
