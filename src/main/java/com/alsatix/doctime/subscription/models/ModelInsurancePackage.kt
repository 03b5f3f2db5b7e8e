/*
 * Holds an insurance package's details, which Gson fills by reflection. Private setters make every
 * field read-only for other code. The class is both Serializable and Parcelable. Its Organization
 * field is Serializable as well.
 */
package com.alsatix.doctime.subscription.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.io.Serializable

import com.google.gson.annotations.SerializedName

@Keep
class ModelInsurancePackage() :
    Serializable,
    Parcelable {
    @SerializedName("how_to_claim")
    var howToClaim: String? = null
        private set

    @SerializedName("identical_name")
    var identicalName: String? = null
        private set

    @SerializedName("name")
    var name: String? = null
        private set

    @SerializedName("organization")
    var organization: Organization? = null
        private set

    @SerializedName("policy_number")
    var policyNumber: String? = null
        private set

    @SerializedName("status")
    var status: String? = null
        private set

    @SerializedName("total_dependent")
    var totalDependent: Int? = null
        private set

    /**
     * Receives the JSON key "how_it_works", not "url", so renaming the property alone does not
     * change the mapping.
     */
    @SerializedName("how_it_works")
    var url: String? = null
        private set

    /**
     * Reads nothing from the parcel, so a package created this way has every field null.
     */
    constructor(parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that Kotlin emits the static CREATOR field that Android looks up when it
     * recreates the object from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ModelInsurancePackage> {
        override fun createFromParcel(parcel: Parcel): ModelInsurancePackage {
            return ModelInsurancePackage(parcel)
        }

        override fun newArray(size: Int): Array<ModelInsurancePackage?> {
            // Returns an array of the given size with every slot null, for example size 3 gives
            // [null, null, null].
            return arrayOfNulls(size)
        }
    }


}
