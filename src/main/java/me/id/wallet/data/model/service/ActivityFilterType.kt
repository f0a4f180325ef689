/*
 * Activity filter options, each carrying the string it is serialized as, such as "signin".
 */
package me.id.wallet.data.model.service

import serialization.CustomSerializedEnum

enum class ActivityFilterType(override val serializedValue: String) :
    CustomSerializedEnum<ActivityFilterType> {
    ALL("all"),
    CONNECT("connection"),
    DISCONNECT("disconnect"),
    SIGN_IN("signin"),
    VERIFICATIONS("verification");
}
