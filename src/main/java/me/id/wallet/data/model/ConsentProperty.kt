/*
 * Holds a nullable handle and name for one consent property, written to a parcel as two strings in
 * that order. Consent calls writeToParcel and createFromParcel directly to embed each property
 * inside its own parcel.
 */
package me.id.wallet.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ConsentProperty(
    @SerializedName("handle") val handle: String?,
    @SerializedName("name") val name: String?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(handle)
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<ConsentProperty> {
        override fun createFromParcel(parcel: Parcel): ConsentProperty {
            // Reads handle then name, matching the write order, because Kotlin evaluates
            // constructor arguments from left to right.
            return ConsentProperty(
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<ConsentProperty?> {
            return arrayOfNulls(size)
        }
    }
}
