/*
 * Holds the response to adding a delivery address, with Gson filling the saved address from the
 * JSON "data" key. It can be passed in a Parcel: the whole object goes in as one serializable
 * value, and CREATOR reads it back the same way.
 */
package com.alsatix.doctime.ecommerce.model.responsemodel

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.ecommerce.model.ModelDeliveryAddress

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

@Keep
@Parcelize
class ModelAddDeliveryAddressResponse : BaseModel(), Parcelable {
    @SerializedName("data")
    val deliveryAddress: ModelDeliveryAddress? = null

    // what the parcelize plugin (not in this build) writes: the whole response
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeSerializable(this)

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ModelAddDeliveryAddressResponse> = object : Parcelable.Creator<ModelAddDeliveryAddressResponse> {
            // Reading must mirror writeToParcel exactly: one serializable value, then a cast to
            // this class.
            override fun createFromParcel(parcel: Parcel) = parcel.readSerializable() as ModelAddDeliveryAddressResponse
            override fun newArray(size: Int): Array<ModelAddDeliveryAddressResponse?> = arrayOfNulls(size)
        }
    }
}
