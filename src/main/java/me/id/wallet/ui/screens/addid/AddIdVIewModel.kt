/*
 * Backs the add screen: exposes the credentials that can be added, and performs the add by putting
 * the activity and credential into the use case's params and returning its result unchanged.
 */
package me.id.wallet.ui.screens.addid

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import extensions.FlowSource
import me.id.wallet.data.model.Credential
import usecase.AddCredentialUseCase
import usecase.GetAvailableCredentialsToAddUseCase

internal class AddIdVIewModel(
    private val addCredentialUseCase: AddCredentialUseCase,
    getAvailableCredentialsToAddToAddUseCase: GetAvailableCredentialsToAddUseCase,
) : ViewModel() {

    /**
     * The use case is called once per view model, with forceRefresh = true; asLiveData collects
     * the flow only while the LiveData is observed.
     */
    val availableCredentials: LiveData<List<Credential>> =
        FlowSource(
            getAvailableCredentialsToAddToAddUseCase(params = GetAvailableCredentialsToAddUseCase.Params(forceRefresh = true)),
            null,
        ).asLiveData()

    suspend fun addCredential(
        activity: Activity,
        credential: Credential,
    ) = addCredentialUseCase(
        params = AddCredentialUseCase.Params(
            activity = activity,
            credential = credential,
        ),
    )
}
