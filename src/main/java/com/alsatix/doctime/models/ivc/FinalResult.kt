/*
 * Bundles one measurement outcome, made up of result status, blood pressure, bpm, oxygen, rr,
 * stress status and an hrv object, which Gson fills from JSON and Android passes as a Parcelable.
 * writeToParcel lays the fields out in a fixed order, putting a presence flag before each nullable
 * number and before the nested pressure. createFromParcel reads them back in exactly that order. A
 * change to one side must be mirrored on the other, or every later field is read from the wrong
 * position.
 */
package com.alsatix.doctime.models.ivc

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FinalResult(
    @SerializedName("resultsStatus")
    var resultStatus: String? = null,
    @SerializedName("bloodPressure")
    var dataBloodPressure: DataBloodPressure? = null,
    @SerializedName("bloodPressureStatus")
    var bloodPressureStatus: String? = "NO_DATA",
    @SerializedName("bpm")
    var bpm: Int? = 0,
    @SerializedName("oxygen")
    var oxygen: Int? = 0,
    @SerializedName("rr")
    var rr: Int? = 0,
    @SerializedName("stressStatus")
    var stressStatus: String? = "NO_DATA",
    @SerializedName("hrv")
    var hrv: ModelDataHRVMetrics? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(resultStatus)
        if(dataBloodPressure==null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            // The pressure fields go in inline with no class name, so the reader must call
            // DataBloodPressure.createFromParcel directly after the 1 flag.
            dataBloodPressure!!.writeToParcel(out, flags)
        }
        out.writeString(bloodPressureStatus)
        if(bpm==null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(bpm!!)
        }
        if(oxygen==null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(oxygen!!)
        }
        if(rr==null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(rr!!)
        }
        out.writeString(stressStatus)
        // Unlike the pressure field, hrv relies on writeParcelable's own framing instead of a
        // manual flag.
        out.writeParcelable(hrv, flags)
    }

    companion object CREATOR : Parcelable.Creator<FinalResult> {
        override fun createFromParcel(parcel: Parcel): FinalResult {
            return FinalResult(
                parcel.readString(),
                if(parcel.readInt()==0){
                    null
                }else{
                    DataBloodPressure.createFromParcel(parcel)
                },
                parcel.readString(),
                if(parcel.readInt()==0){
                    null
                }else{
                    parcel.readInt()
                },
                if(parcel.readInt()==0){
                    null
                }else{
                    parcel.readInt()
                },
                if(parcel.readInt()==0){
                    null
                }else{
                    parcel.readInt()
                },
                parcel.readString(),
                parcel.readParcelable(FinalResult::class.java.classLoader)

            )
        }

        override fun newArray(size: Int): Array<FinalResult?> {
            return arrayOfNulls(size)
        }
    }
}
