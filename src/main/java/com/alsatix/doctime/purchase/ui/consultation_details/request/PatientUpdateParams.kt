/*
 * Collects patient profile values for an update request, with an optional photo as a multipart
 * part; every field except calculateBmi defaults to null.
 */
package com.alsatix.doctime.purchase.ui.consultation_details.request

import androidx.annotation.Keep
import okhttp3.MultipartBody

/**
 * Age, weight and the ids are held as strings while the two height fields are Int; calculateBmi is
 * the only non-null field and defaults to false.
 */
@Keep
data class PatientUpdateParams(
    val userId: String? = null,
    val name: String? = null,
    val age: String? = null,
    val ageMonth: String? = null,
    val weight: String? = null,
    val gender: String? = null,
    val relationship: String? = null,
    val districtId: String? = null,
    val subDistrictId: String? = null,
    val unionId: String? = null,
    val email: String? = null,
    val address: String? = null,
    val nidNo: String? = null,
    val bloodGroup: String? = null,
    val professionName: String? = null,
    val heightInFeet: Int? = null,
    val heightInInch: Int? = null,
    val dob: String? = null,
    val addToMembershipBenefits: Boolean? = null,
    val profilePhoto: MultipartBody.Part? = null,
    val calculateBmi: Boolean = false
)
