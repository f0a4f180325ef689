package account

import e2.m_2
import me.id.wallet.data.model.UserFactors
import me.id.wallet.data.model.getContainEnrolledFactor
import me.id.wallet.device.exceptions.MfaAuthSdkException
import stores.errorOf

fun m_2<UserFactors>.hasEnrolledFactor(): Boolean? =
    if(errorOf(this) is MfaAuthSdkException){
        true
    } else{
        a()?.getContainEnrolledFactor()
    }
