/*
 * Builds three text summaries for the sign-in and security screen, each from a chain of small Flow
 * wrappers that ends in LiveData. Each wrapper's collect subscribes to its upstream with a
 * collector that transforms and re-emits values. Because asLiveData collects only while the
 * LiveData is active, nothing upstream runs until the screen observes it. Logins and consents
 * become plural count strings from list sizes. The factors stream is filtered to settled
 * responses, reduced to an enrolled flag and turned into an MFA-enabled string, and all strings
 * are resolved with the Context passed in.
 */
package me.id.wallet.ui.screens.signandsecurity

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import account.hasEnrolledFactor
import app.mfa.MfaStrings
import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import me.id.wallet.data.model.LoginStatus
import me.id.wallet.data.model.UserFactors
import extensions.FlowSource
import usecase.GetConsentsUseCase
import usecase.GetUserFactorsUseCase
import usecase.GetLoginsUseCase

/**
 * View model for Sign in and security screen.*/
class SignInAndSecurityViewModel(
    context: Context,
    getConsentsUseCase: GetConsentsUseCase,
    getFactorsUseCase: GetUserFactorsUseCase,
    getLoginsUseCase: GetLoginsUseCase
) :
    ViewModel() {

    /**
     * Requests ACTIVE logins and emits a string derived from the list size. For example, three
     * logins gives getLoginCountText(3), resolved as a plural.
     */
    val loginStatus =
        LoginStatusFlow(
            FlowSource(
                getLoginsUseCase(
                    GetLoginsUseCase.Params(LoginStatus.ACTIVE, true)
                ),
                null
            ), context
        ).asLiveData()

    /**
     * Emits the MFA-enabled text, not a count. FactorsFlow filters the responses, ActiveFlagFlow
     * reduces each to a flag, and ConsentsFlow words it.
     */
    val factorsSummary =
        ConsentsFlow(
            ActiveFlagFlow(
                FactorsFlow(
                    getFactorsUseCase(GetUserFactorsUseCase.Params(true))
                )
            ),
            context
        ).asLiveData()

    /**
     * Emits the websites-granted plural text from the consents list size via FactorsSummaryFlow.
     * An empty list gives getWebsitesGrantedText(0).
     */
    val consentsSummary =
        FactorsSummaryFlow(
            FlowSource(
                getConsentsUseCase(
                    GetConsentsUseCase.Params(true)
                ),
                null
            ), context
        ).asLiveData()

    private class LoginStatusFlow(
        private val source: Flow<List<Any>>,
        private val context: Context
    ) : Flow<String?> {
        override suspend fun collect(collector: FlowCollector<String?>) {
            source.collect(LoginStatusMapCollector(collector, context))
        }

        private class LoginStatusMapCollector(
            private val collector: FlowCollector<String?>,
            private val context: Context
        ) : FlowCollector<List<Any>> {
            /**
             * Only the list size is used; the list contents are ignored.
             */
            override suspend fun emit(value: List<Any>) {
                collector.emit(
                    MfaStrings.resolvePluralString(
                        context,
                        MfaStrings.getLoginCountText(value.size)
                    )
                )
            }
        }
    }

    private class FactorsFlow(private val source: Flow<StoreResponse<UserFactors>>) :
        Flow<StoreResponse<UserFactors>> {
        override suspend fun collect(collector: FlowCollector<StoreResponse<UserFactors>>) {
            source.collect(
                object : FlowCollector<StoreResponse<UserFactors>> {
                    override suspend fun emit(value: StoreResponse<UserFactors>) {
                        // Loading and Error responses are dropped and every other response passes
                        // through. While a reload is in progress or after a failure, downstream
                        // receives nothing, so the LiveData keeps its previous text.
                        when (value) {
                            is StoreResponse.Loading, is StoreResponse.Error -> {
                            }
                            else -> collector.emit(value)
                        }
                    }
                }
            )
        }
    }

    private class ActiveFlagFlow(
        private val source: Flow<StoreResponse<UserFactors>>
    ) : Flow<Boolean?> {
        override suspend fun collect(collector: FlowCollector<Boolean?>) {
            source.collect(
                object : FlowCollector<StoreResponse<UserFactors>> {
                    override suspend fun emit(value: StoreResponse<UserFactors>) {
                        // The flag is emitted into a nullable collector, so a null result reaches
                        // getMfaEnabledText unchanged.
                        collector.emit(value.hasEnrolledFactor())
                    }
                }
            )
        }
    }

    private class ConsentsFlow(
        private val source: Flow<Boolean?>,
        private val context: Context
    ) : Flow<String?> {
        override suspend fun collect(collector: FlowCollector<String?>) {
            source.collect(
                object : FlowCollector<Boolean?> {
                    override suspend fun emit(value: Boolean?) {
                        // Each incoming flag, null included, produces one resolved string.
                        // Repeated identical flags therefore emit repeated text.
                        val text = MfaStrings.resolveString(
                            context,
                            MfaStrings.getMfaEnabledText(value)
                        )
                        collector.emit(text)
                    }
                }
            )
        }
    }

    private class FactorsSummaryFlow(
        private val source: Flow<List<Any>>,
        private val context: Context
    ) : Flow<String?> {
        override suspend fun collect(collector: FlowCollector<String?>) {
            source.collect(
                object : FlowCollector<List<Any>> {
                    override suspend fun emit(value: List<Any>) {
                        collector.emit(
                            MfaStrings.resolvePluralString(
                                context,
                                MfaStrings.getWebsitesGrantedText(value.size)
                            )
                        )
                    }
                }
            )
        }
    }
}
