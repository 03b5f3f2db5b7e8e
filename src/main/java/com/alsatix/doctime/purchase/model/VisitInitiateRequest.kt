package com.alsatix.doctime.purchase.model

import androidx.annotation.Keep
import of.JsonFieldName

/**
 * Keep stops code shrinking from removing or renaming this class, and the JSON keys come from the
 * annotations rather than the property names. Every field but version defaults to null, while
 * version always carries its default unless a caller passes another. The yes/no flags are typed
 * Int, not Boolean.
 */
@Keep
data class VisitInitiateRequest(
    @JsonFieldName("doctor_id") val doctorId: Int? = null,
    @JsonFieldName("type") val type: String? = null,
    @JsonFieldName("name") val name: String? = null,
    @JsonFieldName("age") val age: Int? = null,
    @JsonFieldName("age_month") val ageMonth: Int? = null,
    @JsonFieldName("dob") val dob: String? = null,
    @JsonFieldName("gender") val gender: String? = null,
    @JsonFieldName("is_patient_someone_else") val isSomeone: Int? = null,
    @JsonFieldName("relationship") val relationship: String? = null,
    @JsonFieldName("promo_code_usage_id") val promoCodeId: Int? = null,
    @JsonFieldName("fee") val fee: Double? = null,
    @JsonFieldName("is_followup_fee") val isFollowUpFee: Int? = null,
    @JsonFieldName("is_special_fee") val isSpecialFee: Int? = null,
    @JsonFieldName("add_to_membership_benefits") val membershipBenefit: Int? = null,
    @JsonFieldName("patient_id") val patientId: Int? = null,
    @JsonFieldName("speciality_id") val specialtyId: Int? = null,
    @JsonFieldName("is_specialist") val isSpecialist: Int? = null,
    @JsonFieldName("parent_id") val parentId: Int? = null,
    @JsonFieldName("visiting_method") val visitingMethod: String? = null,
    @JsonFieldName("from_datetime") val fromDate: String? = null,
    @JsonFieldName("to_datetime") val toDate: String? = null,
    @JsonFieldName("pay_from_wallet") val payFromWallet: Int? = null,
    @JsonFieldName("version") val version: String = "2022-09-25",
    @JsonFieldName("platform_charge_applicable") val platformChargeApplicable: Int? = null,
)
