/*
 * Carries a diastolic and systolic pair that Gson maps from JSON and Android parcels between
 * components, keeping a null value distinct from a real number.
 */
package com.alsatix.doctime.models.ivc

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DataBloodPressure(
	@SerializedName("diastolic")
	var diastolic: Int? = 0,
	@SerializedName("systolic")
	var systolic: Int? = 0,
): Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Each field is written as a flag, 0 for null or 1 followed by the value, so systolic 120
	 * becomes 1 then 120.
	 */
	override fun writeToParcel(out: Parcel, flags: Int) {
		if(diastolic==null){
			out.writeInt(0)
		}else{
			out.writeInt(1)
			out.writeInt(diastolic!!)
		}

		if(systolic==null){
			out.writeInt(0)
		}else{
			out.writeInt(1)
			out.writeInt(systolic!!)
		}
	}

    companion object CREATOR : Parcelable.Creator<DataBloodPressure> {
        override fun createFromParcel(parcel: Parcel): DataBloodPressure {
            // Reads consume the parcel in write order, diastolic first, and a 0 flag yields null
            // rather than the constructor default of 0.
            return DataBloodPressure(
                if(parcel.readInt()==0){
                    null
                }else{
                    parcel.readInt()
                },
                if(parcel.readInt()==0){
                    null
                }else{
                    parcel.readInt()
                }
            )
        }

        override fun newArray(size: Int): Array<DataBloodPressure?> {
            return arrayOfNulls(size)
        }
    }
}
