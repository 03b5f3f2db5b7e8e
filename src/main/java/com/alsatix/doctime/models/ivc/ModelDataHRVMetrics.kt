/*
 * Carries three nullable Double values that Gson fills from the JSON keys ibi, rmssd and sdnn, and
 * that can also be passed inside an Android Parcel.
 */
package com.alsatix.doctime.models.ivc

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ModelDataHRVMetrics(
    @SerializedName("ibi") val ibi: Double?,
    @SerializedName("rmssd") val rmssd: Double?,
    @SerializedName("sdnn") val sdnn: Double?
): Parcelable {
    /**
     * Reads the values in the same order writeToParcel wrote them; as? Double turns a written null
     * into null instead of throwing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double
    ) {
    }

    /**
     * writeValue records each value's type, so nulls survive the round trip; this order must match
     * the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(ibi)
        parcel.writeValue(rmssd)
        parcel.writeValue(sdnn)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelDataHRVMetrics> {
        override fun createFromParcel(parcel: Parcel): ModelDataHRVMetrics {
            return ModelDataHRVMetrics(parcel)
        }

        override fun newArray(size: Int): Array<ModelDataHRVMetrics?> {
            return arrayOfNulls(size)
        }
    }
}
