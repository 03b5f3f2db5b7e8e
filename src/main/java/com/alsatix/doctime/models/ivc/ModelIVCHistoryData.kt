/*
 * Holds one history reading that Gson fills from JSON (the systolic, diastolic, value and date
 * strings plus the nested HRV metrics), and passes it between Android components as a Parcelable.
 * The parcel constructor reads all eight fields in exactly the order writeToParcel writes them.
 * unit and the two name fields have no SerializedName, so Gson matches them by their own names.
 */
package com.alsatix.doctime.models.ivc

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ModelIVCHistoryData(
    @SerializedName("diastolic")
    val diastolic: String?,
    @SerializedName("hrv_value")
    val hrvValue: ModelDataHRVMetrics?,
    @SerializedName("measurement_date_time")
    val measurementDateTime: String?,
    @SerializedName("systolic")
    val systolic: String?,
    @SerializedName("value")
    val value: String?,
    var unit: String? = null,
    var nameEnglish: String? = null,
    var nameBengali: String? = null
) : Parcelable {
    // Secondary constructor for Parcelable to read data
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readParcelable(ModelDataHRVMetrics::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * The write order must match the secondary constructor's read order field by field; swapping
     * two writeString calls would silently swap values, for example systolic landing in diastolic.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(diastolic)
        // Writes the class name before the object, which is why the reader passes
        // ModelDataHRVMetrics' class loader; a null writes a marker that reads back as null.
        parcel.writeParcelable(hrvValue, flags)
        parcel.writeString(measurementDateTime)
        parcel.writeString(systolic)
        parcel.writeString(value)
        parcel.writeString(unit)
        parcel.writeString(nameEnglish)
        parcel.writeString(nameBengali)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Parcelable CREATOR
    companion object CREATOR : Parcelable.Creator<ModelIVCHistoryData> {
        override fun createFromParcel(parcel: Parcel): ModelIVCHistoryData {
            return ModelIVCHistoryData(parcel)
        }

        /**
         * Slots start as null and are filled by the framework when it unparcels an array.
         */
        override fun newArray(size: Int): Array<ModelIVCHistoryData?> {
            return arrayOfNulls(size)
        }
    }
}
