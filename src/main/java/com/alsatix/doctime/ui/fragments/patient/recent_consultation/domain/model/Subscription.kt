/*
 * Represents a subscription record parsed by Gson, with an InsurancePackage object nested under
 * the insurance_package key.
 */
package com.alsatix.doctime.ui.fragments.patient.recent_consultation.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * isPaid is an Int while isOther is a Boolean. amount is text, so any arithmetic on it needs a
 * conversion first. Every field may be null.
 */
@Keep
data class Subscription(
    @SerializedName("amount")
    val amount: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("identical_name")
    val identicalName: String?,
    @SerializedName("insurance_package")
    val insurancePackage: InsurancePackage?,
    @SerializedName("is_other")
    val isOther: Boolean?,
    @SerializedName("is_paid")
    val isPaid: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("ref")
    val ref: String?
)
