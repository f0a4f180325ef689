package securityfactors

import app.mfa.Retryable
import me.id.wallet.data.model.Factor

/**
 * Callbacks of the security-factors screen; retry (from the multi-factor prompt) starts the
 * step-up sign-in.
 */
interface SecurityFactorsListener : Retryable {
    fun onBackClick()

    fun onFactorSelected(factor: Factor)

    fun hasEnrollableFactors(): Boolean
}
