/*
 * Represents a consent record with Gson field names and hand-written Parcelable support so it can
 * be passed between Android components. writeToParcel and createFromParcel must handle the fields
 * in the same order: id, organization, timestamp, properties, then groups. The nullable id and
 * properties are each preceded by a 0/1 presence flag.
 */
package me.id.wallet.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.time.LocalDateTime

data class Consent(
    @SerializedName("id") val id: Int?,
    @SerializedName("organization") val organization: String?,
    @SerializedName("timestamp") val timestamp: LocalDateTime?,
    @SerializedName("properties") val properties: List<ConsentProperty>?,
    @SerializedName("groups") val groups: List<String>?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A flag of 0 for null, or 1 followed by the value, lets the reader tell null apart from
        // any Int, including 0.
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }
        out.writeString(organization)
        out.writeSerializable(timestamp)
        if (properties == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The count comes before the items so the reader knows how many to read; each property
            // writes its two strings inline, with no class name.
            out.writeInt(properties.size)
            for (property in properties) {
                property.writeToParcel(out, flags)
            }
        }
        out.writeStringList(groups)
    }

    companion object CREATOR : Parcelable.Creator<Consent> {
        override fun createFromParcel(parcel: Parcel): Consent {
            val id = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            val organization = parcel.readString()
            // readSerializable returns null when null was written, so the nullable cast covers a
            // missing timestamp.
            val timestamp = parcel.readSerializable() as LocalDateTime?
            val properties = if (parcel.readInt() == 0) {
                null
            } else {
                // For example, two properties arrive as flag 1, count 2, then two handle/name
                // string pairs.
                val propertiesSize = parcel.readInt()
                val properties = ArrayList<ConsentProperty>(propertiesSize)
                repeat(propertiesSize) {
                    val property = ConsentProperty.createFromParcel(parcel)
                    properties.add(property)
                }
                properties
            }
            val groups = parcel.createStringArrayList()
            return Consent(
                id,
                organization,
                timestamp,
                properties,
                groups,
            )
        }

        override fun newArray(size: Int): Array<Consent?> {
            return arrayOfNulls(size)
        }
    }
}
