/*
 * Carries a phone number, a one-time code and optional lead and campaign attribution values, named
 * for JSON by Gson and passed between Android components as a Parcelable. Parceling writes all
 * nine strings in declaration order, and the secondary constructor reads them back in that same
 * order, so both lists must change together.
 */
package com.alsatix.doctime.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SimpleAuthModel(
    @field:SerializedName("country_calling_code")
    val countryCallingCode: String?,
    @field:SerializedName("contact_no")
    val contactNo: String?,
    @field:SerializedName("otp")
    var otp: String?,
    @field:SerializedName("source")
    var source: String? = null,
    @field:SerializedName("other_lead_source")
    val otherSource: String? = null,
    @field:SerializedName("utm_source")
    val utmSource: String? = null,
    @field:SerializedName("utm_campaign")
    val utmCampaign: String? = null,
    @field:SerializedName("utm_campaignid") val utmCampaignId: String? = null,
    @field:SerializedName("utm_keyword")
    val utmKeyword: String? = null,
) : Parcelable {
    /**
     * Rebuilds an instance by reading the nine strings by position; a field added to one side but
     * not the other would shift every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Parcel stores null strings as null, so every optional field comes back unchanged after the
     * round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(countryCallingCode)
        parcel.writeString(contactNo)
        parcel.writeString(otp)
        parcel.writeString(source)
        parcel.writeString(otherSource)
        parcel.writeString(utmSource)
        parcel.writeString(utmCampaign)
        parcel.writeString(utmCampaignId)
        parcel.writeString(utmKeyword)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "SimpleAuthModel(countryCallingCode=$countryCallingCode, contactNo=$contactNo, otp=$otp, source=$source, otherSource=$otherSource, utmSource=$utmSource, utmCampaign=$utmCampaign, utmCampaignId=$utmCampaignId, utmKeyword=$utmKeyword)"
    }

    /**
     * Android finds this factory through the required name CREATOR; newArray only allocates an
     * array of nulls.
     */
    companion object CREATOR : Parcelable.Creator<SimpleAuthModel> {
        override fun createFromParcel(parcel: Parcel): SimpleAuthModel {
            return SimpleAuthModel(parcel)
        }

        override fun newArray(size: Int): Array<SimpleAuthModel?> {
            return arrayOfNulls(size)
        }
    }
}
