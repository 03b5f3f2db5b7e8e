/*
 * Holds the list of agreed legal items, mapped to the JSON key "agreed_legals" and written to a
 * Parcel as a typed list of AgreedLegal entries.
 */
package com.alsatix.doctime.ui.dialogs.domain.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class AgreeLegalsPayload(
    @SerializedName("agreed_legals")
    val agreedLegals: List<AgreedLegal?>?
): Parcelable {
    /**
     * Reads the list back with AgreedLegal.CREATOR, which must mirror writeTypedList in
     * writeToParcel; a null list that was written comes back as null.
     */
    constructor(parcel: Parcel) : this(parcel.createTypedArrayList(AgreedLegal.CREATOR))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(agreedLegals)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AgreeLegalsPayload> {
        override fun createFromParcel(parcel: Parcel): AgreeLegalsPayload = AgreeLegalsPayload(parcel)

        override fun newArray(size: Int): Array<AgreeLegalsPayload?> = arrayOfNulls(size)
    }
}
