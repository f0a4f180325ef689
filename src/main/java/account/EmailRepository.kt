/*
 * Keeps the user's email list in a Store keyed by Unit, whose fetcher asks the remote source and
 * which is built on the in-memory emailsState flow as its source of truth, with the store tied to
 * session signals through bindToSession. Readers get the store's stream wrapped so primary emails
 * come first. Create, delete and primary-change calls write the list the server returns straight
 * into emailsState, while verifyEmail only calls the server.
 */
package account

import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreBuilder
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import emails.EmailRemoteSource
import extensions.bindToSession
import extensions.sourceOfTruth
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import me.id.wallet.data.model.Email

class EmailRepository(
    sessionStateManager: SessionEvents,
    private val emailRemoteSource: EmailRemoteSource
) {

    // Re-emits the store's responses with primary emails placed before the others.
    class EmailsFlow(
        private val flow: Flow<StoreResponse<List<Email>>>
    ) : Flow<StoreResponse<List<Email>>> {

        class EmailsFlowCollector(
            private val collector: FlowCollector<StoreResponse<List<Email>>>
        ) : FlowCollector<StoreResponse<List<Email>>>{

            override suspend fun emit(value: StoreResponse<List<Email>>) {
                val newValue = when (value) {
                    is StoreResponse.Data -> {
                        // partition keeps the original order inside each group, so [a, P, b] with
                        // only P primary becomes [P, a, b]; the response's origin is carried over
                        // unchanged.
                        val (primary, secondary) = value.value.partition { it.isPrimary }
                        StoreResponse.Data(
                            primary + secondary,
                            value.origin
                        )
                    }
                    is StoreResponse.Loading -> value
                    is StoreResponse.NoNewData -> value
                    is StoreResponse.Error -> value
                }
                // Every value is forwarded exactly once and in arrival order; only the Data
                // case is rebuilt.
                collector.emit(newValue)
            }
        }

        override suspend fun collect(collector: FlowCollector<StoreResponse<List<Email>>>) {
            flow.collect(EmailsFlowCollector(collector))
        }

    }

    /**
     * Starts as null, meaning no list is held yet; the store below is built on this flow as its
     * source of truth.
     */
    private val emailsState = MutableStateFlow<List<Email>?>(null)
    private val emailsStore: Store<Unit, List<Email>> = bindToSession(
        StoreBuilder.from(
            Fetcher.of { _: Unit ->
                emailRemoteSource.fetchEmails()
            },
            emailsState.sourceOfTruth()
        ).build(),
        sessionStateManager.signals
    )

    /**
     * StoreRequest.cached serves what the store holds and, when forceRefresh is true, also calls
     * the fetcher for a fresh list.
     */
    fun getEmails(forceRefresh: Boolean): Flow<StoreResponse<List<Email>>> =
        EmailsFlow(
            emailsStore.stream(StoreRequest.cached(Unit, forceRefresh))
        )

    suspend fun createEmail(emailAddress: String) {
        val userEmails = emailRemoteSource.createEmail(emailAddress)
        emailsState.value = userEmails
    }

    suspend fun deleteEmail(email: Email) {
        val emails = emailRemoteSource.deleteEmail(email)
        emailsState.value = emails
    }

    suspend fun verifyEmail(email: Email) {
        // Throws IllegalArgumentException before any server call when the email is already
        // verified; emailsState is not touched either way.
        require(!email.isVerified) {
            "Email is already verified"
        }
        emailRemoteSource.verifyEmail(email)
    }

    suspend fun changePrimaryEmail(email: Email): Email {
        val emails = emailRemoteSource.changePrimaryEmail(email)
        emailsState.value = emails

        // Matched by address in the server's new list; !! throws NullPointerException if that
        // address is absent.
        val updatedEmail = emails.firstOrNull { it.address == email.address }!!

        return updatedEmail
    }

}
