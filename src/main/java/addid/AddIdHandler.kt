package addid

import me.id.wallet.data.model.Credential

/** What the Add an ID screen does on its toolbar back and on a chosen credential. */
interface AddIdHandler {
    fun onBackClicked()

    fun onCredentialSelected(credential: Credential)
}
