/*
 * Describes errors for each field of a sign-in request, covering phone, OTP, lead-source and UTM
 * tracking keys, each mapped to a list of messages.
 */
package com.alsatix.doctime.models.errors

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The null defaults only apply when Kotlin calls the constructor, and Gson's reflection can bypass
 * them; timeStamp is the only List<Long>, so a non-numeric value under that key fails parsing.
 */
@Keep
data class ModelAuthenticationError(
  @SerializedName("country_calling_code")
  val countryCallingCode: List<String>?,
  @SerializedName("contact_no")
  val contactNo: List<String>?,
  @SerializedName("otp")
  var otp: List<String>?,
  @SerializedName("source")
  var source: List<String>? = null,
  @SerializedName("other_lead_source")
  val otherSource: List<String>? = null,
  @SerializedName("utm_source")
  val utmSource: List<String>? = null,
  @SerializedName("utm_campaign")
  val utmCampaign: List<String>? = null,
  @SerializedName("utm_campaignid")
  val utmCampaignId: List<String>? = null,
  @SerializedName("utm_keyword")
  val utmKeyword: List<String>? = null,
  @SerializedName("timestamp")
  var timeStamp: List<Long>? = null
)
