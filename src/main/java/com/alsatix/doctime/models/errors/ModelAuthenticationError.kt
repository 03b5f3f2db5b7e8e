package com.alsatix.doctime.models.errors

import androidx.annotation.Keep
import of.b_2

/**
 * Only the first three arguments are required; the rest default to null. timeStamp holds Long
 * values, unlike the String lists.
 */
@Keep
data class ModelAuthenticationError(
  @b_2("country_calling_code")
  val countryCallingCode: List<String>?,
  @b_2("contact_no")
  val contactNo: List<String>?,
  @b_2("otp")
  var otp: List<String>?,
  @b_2("source")
  var source: List<String>? = null,
  @b_2("other_lead_source")
  val otherSource: List<String>? = null,
  @b_2("utm_source")
  val utmSource: List<String>? = null,
  @b_2("utm_campaign")
  val utmCampaign: List<String>? = null,
  @b_2("utm_campaignid")
  val utmCampaignId: List<String>? = null,
  @b_2("utm_keyword")
  val utmKeyword: List<String>? = null,
  @b_2("timestamp")
  var timeStamp: List<Long>? = null
)
