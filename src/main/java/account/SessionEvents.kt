/*
 * Contract for session signals and marking multi-factor authentication as enabled.
 */
package account

import kotlinx.coroutines.flow.SharedFlow

interface SessionEvents {
    val signals: SharedFlow<Unit>
    fun markMfaEnabled()
}
