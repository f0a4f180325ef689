package emails

import api.EmailApi
import me.id.wallet.data.model.CreateEmailRequest
import me.id.wallet.data.model.Email

/** The mutations answer with the whole updated list, which is handed back as it is. */
class EmailRemoteSource(private val emailApi: EmailApi) {
    suspend fun fetchEmails(): List<Email> = emailApi.getEmails()

    suspend fun createEmail(emailAddress: String): List<Email> = emailApi.addEmail(CreateEmailRequest(emailAddress))

    suspend fun deleteEmail(email: Email): List<Email> = emailApi.deleteEmail(email.id)

    suspend fun verifyEmail(email: Email) = emailApi.resendEmail(email.id)

    suspend fun changePrimaryEmail(email: Email): List<Email> = emailApi.setPrimaryEmail(email.id)
}
