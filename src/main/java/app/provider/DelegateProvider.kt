/*
 * Overrides the base provider's factory so each call returns a new DelegateImpl.
 */
package app.provider

import delegates.Delegate
import implementations.DelegateImpl
import providers.BaseProvider

open class DelegateProvider : BaseProvider() {
    override fun createDelegate(): Delegate {
        return DelegateImpl()
    }
}
