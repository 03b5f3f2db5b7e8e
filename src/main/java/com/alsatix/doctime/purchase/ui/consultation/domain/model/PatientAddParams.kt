/*
 * Bundles patient details as optional strings plus an optional multipart photo part, so callers
 * fill in only the fields they know and the rest stay null.
 */
package com.alsatix.doctime.purchase.ui.consultation.domain.model

import androidx.annotation.Keep
import okhttp3.MultipartBody

@Keep
data class PatientAddParams(
    val name: String? = null,
    val age: String? = null,
    val ageMonth: String? = null,
    val weight: String? = null,
    val gender: String? = null,
    val relationship: String? = null,
    val districtId: String? = null,
    val subDistrictId: String? = null,
    val email: String? = null,
    val address: String? = null,
    val nidNo: String? = null,
    val bloodGroup: String? = null,
    val professionName: String? = null,
    val heightInFeet: String? = null,
    val heightInInch: String? = null,
    val dob: String? = null,
    val addToMembershipBenefits: Boolean? = null,
    val profilePhoto: MultipartBody.Part? = null,
    val calculateBmi: Boolean = false
)
