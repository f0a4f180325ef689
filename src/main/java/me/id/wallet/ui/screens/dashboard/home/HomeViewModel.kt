/*
 * Feeds the wallet home screen by turning use-case flows for the user, latest activity,
 * credentials, local alerts and the primary unread alert into LiveData for the view. User,
 * activity and credentials are built with refreshableFlow from a forceRefresh flag, and each logs
 * errors in onEach before passing responses on. Alert results pass through small collector classes
 * that log failures and forward only successful values. The primary alert reloads on three
 * triggers: an initial non-forced load, each dismissAlert call, and every signal from
 * refreshSignal(). Both onSwipeToRefresh and loadData call refresh().
 */
package me.id.wallet.ui.screens.dashboard.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.event.Event
import app.event.Resource
import app.event.Result
import app.event.getOrNull
import app.event.getOrThrow
import app.event.isFailure
import com.dropbox.android.external.store4.StoreResponse
import extensions.exceptionOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import app.log.Logger
import me.id.wallet.data.model.Activity
import me.id.wallet.data.model.Alert
import me.id.wallet.data.model.Credential
import me.id.wallet.data.model.LocalAlert
import me.id.wallet.data.model.User
import me.id.wallet.ui.common.SecurityFactorsActions
import extensions.FlowSource
import ui.extensions.filterSuccess
import usecase.GetActivityUseCase
import usecase.GetAlertsUseCase
import usecase.GetUserCredentialsUseCase
import usecase.GetUserUseCase
import usecase.MarkAlertAsReadAlertUseCase
import usecase.ObserveRateAppUseCase
import usecase.GetPrimaryUnreadAlertUseCase

/**
 * getUnreadNotificationAlertsUseCase and trackRateAppUseCase are plain parameters, so they are
 * used only while the properties below are initialized and are not kept as fields.
 */
class HomeViewModel internal constructor(
    getUnreadNotificationAlertsUseCase: GetAlertsUseCase,
    private val getLastActivityUseCase: GetActivityUseCase,
    private val getPrimaryUnreadAlertUseCase: GetPrimaryUnreadAlertUseCase,
    private val getUserCredentialsUseCase: GetUserCredentialsUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val markAlertAsReadAlertUseCase: MarkAlertAsReadAlertUseCase,
    trackRateAppUseCase: ObserveRateAppUseCase,
) : SecurityFactorsActions() {

    /**
     * filterSuccess drops failed results, so observers only ever see successful values. Each value
     * is an event shared in this view model's scope, so a view made again does not take it twice.
     */
    val shouldShowRateApp: LiveData<Event<Boolean>> = trackRateAppUseCase(ObserveRateAppUseCase.NoParams)
        .filterSuccess()
        .map { Event(it) }
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)
        .asLiveData()

    // -------------------------------------------------------------------------
    // User
    // -------------------------------------------------------------------------
    private val userFlow = refreshableFlow(true) { forceRefresh ->
        getUserUseCase(GetUserUseCase.Params(forceRefresh))
    }.onEach { response ->
        response.exceptionOrNull()?.let { error -> Logger.log(error, "Error fetching user data") }
    }
    /**
     * The onEach above only logs, so failed responses are not removed before they reach
     * FlowSource.
     */
    val user: LiveData<User> = FlowSource(userFlow, null).asLiveData()

    // -------------------------------------------------------------------------
    // Activity
    // -------------------------------------------------------------------------
    private val activityFlow = refreshableFlow(true) { forceRefresh ->
        getLastActivityUseCase(GetActivityUseCase.Params(forceRefresh))
    }.onEach { response ->
        response.exceptionOrNull()?.let { error -> Logger.log(error, "Error fetching activities data") }
    }
    /**
     * Activity errors were logged upstream, and ActivityFilterFlow then hides every non-Data
     * response, so the view never receives loading or error states for this section.
     */
    val activities: LiveData<StoreResponse<Activity?>> = ActivityFilterFlow(activityFlow).asLiveData()

    // -------------------------------------------------------------------------
    // Credentials
    // -------------------------------------------------------------------------
    private val credentialsFlow = refreshableFlow(true) { forceRefresh ->
        getUserCredentialsUseCase(GetUserCredentialsUseCase.Params(forceRefresh))
    }.onEach { response ->
        response.exceptionOrNull()?.let { error -> Logger.log(error, "Error fetching user credentials") }
    }
    val credentials: LiveData<List<Credential>> = FlowSource(credentialsFlow, null).asLiveData()

    // -------------------------------------------------------------------------
    // Alerts
    // -------------------------------------------------------------------------
    private val localAlertsSource = getUnreadNotificationAlertsUseCase(GetAlertsUseCase.Params)
    /**
     * The flow builder gives the collector a FlowCollector, and LocalAlertsCollector writes into
     * it; asLiveData starts this collection when the LiveData becomes active.
     */
    val localAlerts: LiveData<List<LocalAlert>> = flow<List<LocalAlert>> {
        localAlertsSource.collect(LocalAlertsCollector(this))
    }.asLiveData()

    /**
     * This has no replay or buffer. If nothing is collecting the alert flow, emit returns at once
     * and the dismissal request is dropped.
     */
    private val dismissTrigger = MutableSharedFlow<Boolean>()
    /**
     * flowOf(false) emits once, so only the very first primary-alert load is non-forced; the other
     * two sources only ever emit true.
     */
    private val sources = arrayOf(
        flowOf(false),
        dismissTrigger,
        RefreshSignalFlow(refreshSignal()),
    )

    /**
     * The initial false loads the primary alert without forcing a refresh; dismissals and refresh
     * signals then request forced reloads. flatMapLatest cancels an earlier load when a new
     * request arrives, so only the newest load's result is shown.
     */
    private val primaryAlertSource = merge(*sources)
        .flatMapLatest { forceRefresh ->
            getPrimaryUnreadAlertUseCase(GetPrimaryUnreadAlertUseCase.Params(forceRefresh))
        }

    val alert: LiveData<Alert?> = flow<Alert?> {
        primaryAlertSource.collect(PrimaryAlertCollector(this))
    }.asLiveData()

    /** Pull-to-refresh: every section fetches again. */
    fun onSwipeToRefresh() = refresh()

    /** Reloads the sections each time the home view is created (also when coming back to it). */
    fun loadData() = refresh()

    /**
     * The dismiss trigger is emitted whether marking the alert as read succeeded or failed, and
     * the result is returned to the caller unchanged.
     */
    suspend fun dismissAlert(alert: Alert): Result<Unit> {
        return markAlertAsReadAlertUseCase(MarkAlertAsReadAlertUseCase.Params(alert)).also {
            // This forces a reload of the primary alert, so the alert shown after a dismissal is
            // replaced by the next unread one, or by null.
            dismissTrigger.emit(true)
        }
    }

    // Turns every refresh signal into a `true` (force refresh) value.
    private class RefreshSignalFlow(private val flow: Flow<Any?>) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            flow.collect(RefreshSignalCollector(collector))
        }

        private class RefreshSignalCollector(private val collector: FlowCollector<Boolean>) :
            FlowCollector<Any?> {
            /**
             * The signal's value is ignored; any emission, even null, becomes a single true.
             */
            override suspend fun emit(value: Any?) {
                collector.emit(true)
            }
        }
    }

    private class LocalAlertsCollector(private val collector: FlowCollector<List<LocalAlert>>) :
        FlowCollector<Result<List<LocalAlert>>> {
        /**
         * A failed result emits nothing, so the LiveData keeps its last list instead of being
         * cleared.
         */
        override suspend fun emit(value: Result<List<LocalAlert>>) {
            if (value.isFailure) {
                // The cast assumes every failed Result is a Resource.Failure, which is what
                // carries the exception to log.
                val failure = value as Resource.Failure
                Logger.log(failure.exception, "Error fetching local notifications")
            } else {
                // This line is reached only when isFailure is false.
                collector.emit(value.getOrThrow())
            }
        }
    }

    private class PrimaryAlertCollector(private val collector: FlowCollector<Alert?>) :
        FlowCollector<Result<Alert?>> {
        override suspend fun emit(value: Result<Alert?>) {
            // Failures are logged and swallowed, so an error neither clears the currently shown
            // alert nor ends the flow.
            if (value.isFailure) {
                val failure = value as Resource.Failure
                Logger.log(failure.exception, "Error fetching primary alert")
            } else {
                // A successful result may itself hold null when there is no unread alert; that
                // null is forwarded so the view can hide the alert, unlike a failure, which emits
                // nothing.
                collector.emit(value.getOrNull())
            }
        }
    }

    // Passes on only the activity responses that carry data.
    private class ActivityFilterFlow(private val flow: Flow<StoreResponse<Activity?>>) :
        Flow<StoreResponse<Activity?>> {

        override suspend fun collect(collector: FlowCollector<StoreResponse<Activity?>>) {
            flow.collect(ActivityFilterCollector(collector))
        }

        private class ActivityFilterCollector(private val collector: FlowCollector<StoreResponse<Activity?>>) :
            FlowCollector<StoreResponse<Activity?>> {
            override suspend fun emit(value: StoreResponse<Activity?>) {
                // For example, a Loading response followed by Data(activity) reaches the view only
                // as the Data response.
                if (value is StoreResponse.Data) {
                    collector.emit(value)
                }
            }
        }
    }
}
