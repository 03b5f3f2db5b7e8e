/*
 * Describes a JSON request body for Gson, where each property is bound to a fixed snake_case key
 * by SerializedName, so renaming a property leaves the wire format unchanged.
 */
package com.alsatix.doctime.purchase.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming this class, which reflection-based Gson
 * relies on. Every field except version is nullable and defaults to null, so callers set only what
 * they need; under Gson's default settings, null fields are left out of the JSON, while version
 * has a non-null default and is written unless a caller replaces it.
 */
@Keep
data class VisitInitiateRequest(
    @SerializedName("doctor_id") val doctorId: Int? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("age") val age: Int? = null,
    @SerializedName("age_month") val ageMonth: Int? = null,
    @SerializedName("dob") val dob: String? = null,
    @SerializedName("gender") val gender: String? = null,
    @SerializedName("is_patient_someone_else") val isSomeone: Int? = null,
    @SerializedName("relationship") val relationship: String? = null,
    @SerializedName("promo_code_usage_id") val promoCodeId: Int? = null,
    @SerializedName("fee") val fee: Double? = null,
    @SerializedName("is_followup_fee") val isFollowUpFee: Int? = null,
    @SerializedName("is_special_fee") val isSpecialFee: Int? = null,
    @SerializedName("add_to_membership_benefits") val membershipBenefit: Int? = null,
    @SerializedName("patient_id") val patientId: Int? = null,
    @SerializedName("speciality_id") val specialtyId: Int? = null,
    @SerializedName("is_specialist") val isSpecialist: Int? = null,
    @SerializedName("parent_id") val parentId: Int? = null,
    @SerializedName("visiting_method") val visitingMethod: String? = null,
    @SerializedName("from_datetime") val fromDate: String? = null,
    @SerializedName("to_datetime") val toDate: String? = null,
    @SerializedName("pay_from_wallet") val payFromWallet: Int? = null,
    @SerializedName("version") val version: String = "2022-09-25",
    @SerializedName("platform_charge_applicable") val platformChargeApplicable: Int? = null,
)
