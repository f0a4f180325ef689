/*
 * Decides whether a factor response shows an enrolled factor: an MfaAuthSdkException error counts
 * as true, otherwise the data decides, giving null without data.
 */
package account

import com.dropbox.android.external.store4.StoreResponse
import extensions.exceptionOrNull
import me.id.wallet.data.model.UserFactors
import me.id.wallet.data.model.containEnrolledFactor
import me.id.wallet.device.exceptions.MfaAuthSdkException

fun StoreResponse<UserFactors>.hasEnrolledFactor(): Boolean? =
    if(exceptionOrNull() is MfaAuthSdkException){
        true
    } else{
        dataOrNull()?.containEnrolledFactor
    }
