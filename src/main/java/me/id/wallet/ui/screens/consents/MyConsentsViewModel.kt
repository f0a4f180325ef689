/*
 * Supplies the consent list: consents are loaded through loadResource, each successful unfiltered
 * list's size is stored as a count, and the list is combined with a debounced search query before
 * being exposed as LiveData. Revoking deletes a consent and reloads the list only on success.
 */
package me.id.wallet.ui.screens.consents

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import extensions.successData
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onEach
import me.id.wallet.data.model.Consent
import app.mfa.MfaViewModel
import app.event.Resource
import usecase.DeleteConsentUseCase
import usecase.GetConsentsUseCase
import usecase.ObserveSessionUseCase
import usecase.SignInMfaUseCase

@HiltViewModel
class MyConsentsViewModel @Inject constructor(
    signInMfaUseCase: SignInMfaUseCase,
    trackMfaLoginRequiredUseCase: ObserveSessionUseCase,
    private val deleteConsentUseCase: DeleteConsentUseCase,
    private val getConsentsUseCase: GetConsentsUseCase
) : MfaViewModel(trackMfaLoginRequiredUseCase, signInMfaUseCase) {
    private val searchQuery = MutableStateFlow<String?>(null)
    /**
     * Unfiltered consent count; null until the first successful load.
     */
    private val filterCountFlow = MutableStateFlow<Int?>(null)
    private val filterCountData = filterCountFlow.asLiveData()

    val filterCount: LiveData<Int?>
        get() = filterCountData

    /**
     * The forceRefresh flag given by loadResource is passed into the use case params unchanged.
     */
    private val filteredConsents = loadResource { forceRefresh: Boolean ->
        getConsentsUseCase(GetConsentsUseCase.Params(forceRefresh))
    }
        .successData()
        .onEach { filterCountFlow.value = it.size }
        .combine(searchQuery.debounce(SearchDebounceMapper)) { consents, query ->
            if (query.isNullOrEmpty()) consents else consents.filter {
                // Case-insensitive match on organization: the query "bank" keeps "First Bank", and
                // a consent with no organization never matches.
                it.organization?.contains(query, ignoreCase = true) == true
            }
        }.asLiveData()

    val consents: LiveData<List<Consent>>
        get() = filteredConsents

    fun setSearchQuery(query: String?) {
        searchQuery.value = query
    }

    /**
     * The deletion result goes back to the caller; the refresh runs only for Resource.Success.
     */
    suspend fun revokeConsent(consent: Consent) =
        deleteConsentUseCase(DeleteConsentUseCase.Params(consent)).also { result ->
            if (result is Resource.Success) {
                refreshConsents()
            }
        }

    companion object {
        private val searchDebounceMs = 200.milliseconds
    }

    // No delay for an empty query, otherwise wait for typing to settle
    private object SearchDebounceMapper: (String?) -> Duration {
        /**
         * A null or blank query gets no delay, so clearing the box shows the full list at once,
         * while "ab" waits 200 ms. A blank query such as "  " is still applied as a filter,
         * because the filter skips only null or empty queries.
         */
        override fun invoke(query: String?) = when {
            query.isNullOrBlank() -> Duration.ZERO
            else -> searchDebounceMs
        }
    }
}
