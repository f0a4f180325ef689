package account

import e2.b_2
import e2.h_2
import e2.i_2
import e2.l_2
import e2.m_2
import emails.EmailRemoteSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import me.id.wallet.data.model.Email
import stores.bindToSession
import stores.sourceOfTruthOf

class EmailRepository(
    sessionStateManager: SessionEvents,
    private val emailRemoteSource: EmailRemoteSource
) {

    // Re-emits the store's responses with primary emails placed before the others.
    class EmailsFlow(
        private val flow: Flow<m_2<List<Email>>>
    ) : Flow<m_2<List<Email>>> {

        class EmailsFlowCollector(
            private val collector: FlowCollector<m_2<List<Email>>>
        ) : FlowCollector<m_2<List<Email>>>{

            override suspend fun emit(value: m_2<List<Email>>) {
                val newValue = when (value) {
                    is m_2.a_2 -> {
                        // partition keeps the original order inside each group, so [x, P, y] with
                        // P primary becomes [P, x, y].
                        val (primary, secondary) = value.e().partition { it.isPrimary }
                        m_2.a_2(
                            primary + secondary,
                            value.b()
                        )
                    }
                    is m_2.c_2 -> value
                    is m_2.d_2 -> value
                    is m_2.b_2 -> value
                }
                // Every value is forwarded exactly once and in arrival order; only the m_2.a_2
                // case is rebuilt.
                collector.emit(newValue)
            }
        }

        override suspend fun collect(collector: FlowCollector<m_2<List<Email>>>) {
            flow.collect(EmailsFlowCollector(collector))
        }

    }

    /**
     * Starts as null; the mutating methods below replace it with the list the remote source
     * returns.
     */
    private val emailsState = MutableStateFlow<List<Email>?>(null)
    private val emailsStore: h_2<Unit, List<Email>> = bindToSession(
        i_2.a.b(
            b_2.a.b {
                emailRemoteSource.fetchEmails()
            },
            sourceOfTruthOf(emailsState)
        ).a(),
        sessionStateManager.getSignals()
    )

    fun getEmails(forceRefresh: Boolean): Flow<m_2<List<Email>>> =
        EmailsFlow(
            emailsStore.b(l_2.d.a(Unit, forceRefresh))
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
        // Throws IllegalArgumentException before any remote call when the email is already
        // verified. The state is not changed here.
        require(!email.isVerified) {
            "Email is already verified"
        }
        emailRemoteSource.verifyEmail(email)
    }

    suspend fun changePrimaryEmail(email: Email): Email {
        val emails = emailRemoteSource.changePrimaryEmail(email)
        emailsState.value = emails

        // Matched by address rather than identity, so the returned list's copy is used. Throws
        // NullPointerException if it is absent, after the state was already replaced.
        val updatedEmail = emails.firstOrNull { it.address == email.address }!!

        return updatedEmail
    }

}
