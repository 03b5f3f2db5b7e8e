/*
 * Groups the readings of one date under a date string, which Gson fills from the data and date
 * fields. The class also crosses components as a Parcelable. The list is parcelled through
 * ModelIVCHistoryData's CREATOR, so each item goes through that class's own writeToParcel and
 * parcel constructor.
 */
package com.alsatix.doctime.models.ivc

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ModelIVCHistoryDataWrapper(
    @SerializedName("data")
    var historyData: List<ModelIVCHistoryData>?,
    @SerializedName("date")
    val date: String?
) : Parcelable {
    // Secondary constructor for Parcelable to read data
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(ModelIVCHistoryData.CREATOR),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeTypedList writes a length first, with -1 for a null list, which
        // createTypedArrayList turns back into null; it must come before the date string to match
        // the read order.
        parcel.writeTypedList(historyData)
        parcel.writeString(date)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Parcelable CREATOR
    companion object CREATOR : Parcelable.Creator<ModelIVCHistoryDataWrapper> {
        override fun createFromParcel(parcel: Parcel): ModelIVCHistoryDataWrapper {
            return ModelIVCHistoryDataWrapper(parcel)
        }

        override fun newArray(size: Int): Array<ModelIVCHistoryDataWrapper?> {
            return arrayOfNulls(size)
        }
    }
}
