/*
 * Holds one lab entry from a lab listing. Gson fills it from the JSON keys named in the
 * annotations, and the class can be passed as Serializable or Parcelable. A trip through a Parcel
 * via CREATOR yields an instance whose fields are all null.
 */
package com.alsatix.doctime.diagnostic.model.lab

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
class ModelLabsList() : Serializable, Parcelable {


    /**
     * Read-only outside the class. Gson sets the field by reflection, so it stays null when the
     * key is absent.
     */
    @SerializedName("available_count")
    var availableCount: Int? = null
        private set

    /**
     * Unlike the other fields, this one can also be set from outside the class.
     */
    @SerializedName("lab")
    var lab: ModelLab? = null

    @SerializedName("available_investigations")
    var availableInvestigations: List<AvailableInvestigation>? = null
        private set


    /**
     * Uses the same element type as the available list; only the JSON key decides which list an
     * item lands in.
     */
    @SerializedName("unavailable_investigations")
    var unavailableInvestigations: List<AvailableInvestigation>? = null
        private set

    @SerializedName("charges")
    var charges: Charges? = null
        private set

    // Nothing is read from the parcel; the instance starts with default values.
    constructor(parcel: Parcel) : this() {

    }


    // No fields are written to the parcel.
    override fun writeToParcel(parcel: Parcel, flags: Int) {

    }

    /**
     * A return value of 0 means the flattened content holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that Android finds the static creator field that Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<ModelLabsList> {
        override fun createFromParcel(parcel: Parcel): ModelLabsList {
            return ModelLabsList(parcel)
        }

        override fun newArray(size: Int): Array<ModelLabsList?> {
            return arrayOfNulls(size)
        }
    }
}
