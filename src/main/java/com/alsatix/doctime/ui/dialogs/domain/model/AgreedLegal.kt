/*
 * Describes one legal item by name and version, mapped to the JSON keys "name" and "version" and
 * parcelled as two strings.
 */
package com.alsatix.doctime.ui.dialogs.domain.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class AgreedLegal(
    @SerializedName("name")
    val name: String?,
    @SerializedName("version")
    val version: String?
): Parcelable {
    /**
     * Reads name first and then version, the same order writeToParcel writes them; swapping one
     * side would swap the two fields.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(version)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AgreedLegal> {
        override fun createFromParcel(parcel: Parcel): AgreedLegal = AgreedLegal(parcel)

        override fun newArray(size: Int): Array<AgreedLegal?> = arrayOfNulls(size)
    }
}
