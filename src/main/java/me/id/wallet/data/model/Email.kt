/*
 * Models an email record that Gson reads from JSON and that Android passes between components as a
 * Parcelable. writeToParcel and createFromParcel must handle the fields in the same order (id,
 * address, the two flags, then confirmedAt), because a Parcel is read back in sequence with no
 * field names.
 */
package me.id.wallet.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.time.LocalDateTime

data class Email(
    @SerializedName("id") val id: Int,
    @SerializedName("address") val address: String,
    @SerializedName("isPrimary") val isPrimary: Boolean,
    @SerializedName("isVerified") val isVerified: Boolean,
    @SerializedName("confirmedAt") val confirmedAt: LocalDateTime?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(address)
        // Booleans are stored as the ints 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isPrimary) 1 else 0)
        parcel.writeInt(if (isVerified) 1 else 0)
        // LocalDateTime is Serializable, so the nullable timestamp goes through Java
        // serialization, and a null is read back as null.
        parcel.writeSerializable(confirmedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android's
     * Parcelable machinery looks up.
     */
    companion object CREATOR : Parcelable.Creator<Email> {
        override fun createFromParcel(parcel: Parcel): Email {
            return Email(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readSerializable() as LocalDateTime?
            )
        }

        override fun newArray(size: Int): Array<Email?> {
            return arrayOfNulls(size)
        }
    }
}
