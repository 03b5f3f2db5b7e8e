/*
 * Holds the message returned after agreeing to legals, parcelled as a single string.
 */
package com.alsatix.doctime.ui.dialogs.domain.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class AgreeLegalsResponse(
    val message: String
):Parcelable {
    /**
     * A null string read from the parcel becomes an empty message, which keeps message non-null.
     */
    constructor(parcel: Parcel) : this(parcel.readString() ?: "")

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AgreeLegalsResponse> {
        override fun createFromParcel(parcel: Parcel): AgreeLegalsResponse = AgreeLegalsResponse(parcel)

        override fun newArray(size: Int): Array<AgreeLegalsResponse?> = arrayOfNulls(size)
    }
}
