/*
 * Holds a store's listing and cash-back details, which can be passed between Android components as
 * a Parcelable or as a Serializable. writeToParcel and CREATOR.createFromParcel share one fixed
 * field order: two ints, eleven strings, then the nullable hasCashBack. Adding or moving a field
 * means changing both in step.
 */
package me.id.wallet.data.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class Store(
    val id: Int,
    val offerCount: Int,
    val name: String?,
    val cashBack: String?,
    val cashBackType: String?,
    val logoAttachment: String?,
    val headline: String?,
    val bodyCopy: String?,
    val description: String?,
    val bannerUrl: String?,
    val heroBannerUrl: String?,
    val url: String?,
    val storeUrl: String?,
    val hasCashBack: Boolean?
) : Parcelable, Serializable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes fields in exactly the order createFromParcel reads them, and writeString accepts
     * null, so the nullable strings come back as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(this.id)
        out.writeInt(this.offerCount)
        out.writeString(this.name)
        out.writeString(this.cashBack)
        out.writeString(this.cashBackType)
        out.writeString(this.logoAttachment)
        out.writeString(this.headline)
        out.writeString(this.bodyCopy)
        out.writeString(this.description)
        out.writeString(this.bannerUrl)
        out.writeString(this.heroBannerUrl)
        out.writeString(this.url)
        out.writeString(this.storeUrl)
        // Nullable Boolean: a presence flag, then the value if present
        out.writeInt(if (this.hasCashBack == null) 0 else 1)
        if (this.hasCashBack != null) {
            out.writeInt(if (this.hasCashBack) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<Store> {
        override fun createFromParcel(source: Parcel): Store {
            // Kotlin evaluates these arguments left to right, so the reads follow the write order.
            // For hasCashBack, true is stored as 1,1 and false as 1,0, while null is a single 0
            // and no second int is read.
            return Store(
                source.readInt(),
                source.readInt(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Store?> {
            return arrayOfNulls(size)
        }
    }
}
