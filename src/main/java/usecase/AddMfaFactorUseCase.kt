/*
 * Enrolls a factor by handing the caller's Activity and the chosen Factor straight to
 * FactorRepository.enrollFactor. The dispatcher is only forwarded to the base class.
 */
package usecase

import account.FactorRepository
import android.app.Activity
import app.usecase.CoroutineUseCase
import kotlinx.coroutines.CoroutineDispatcher
import me.id.wallet.data.model.Factor

internal class AddMfaFactorUseCase(
    private val factorRepository: FactorRepository,
    dispatcher: CoroutineDispatcher
) : CoroutineUseCase<AddMfaFactorUseCase.Params, Unit>(dispatcher) {

    override suspend fun execute(params: Params) {
        factorRepository.enrollFactor(params.activity, params.factor)
    }

    /**
     * The Activity travels with the factor because enrollFactor takes it as its first argument.
     */
    data class Params(
        val activity: Activity,
        val factor: Factor
    )
}
