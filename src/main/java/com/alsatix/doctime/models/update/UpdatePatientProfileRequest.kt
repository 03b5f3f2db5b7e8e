/*
 * Holds one patient profile update as an immutable data class in which every value may be null.
 */
package com.alsatix.doctime.models.update

import androidx.annotation.Keep

/**
 * Only district_id and sub_district_id are Int values; every other value, including dob, gender
 * and marital_status, is a plain String with no format enforced here.
 */
@Keep
data class UpdatePatientProfileRequest(
    val first_name: String?,
    val last_name: String?,
    val dob: String?,
    val gender: String?,
    val email: String?,
    val contact_no: String?,
    val district_id: Int?,
    val sub_district_id: Int?,
    val father_name: String?,
    val mother_name: String?,
    val address: String?,
    val marital_status: String?,
    val nid_no: String?,
    val passport_no: String?,
    val birth_certificate_no: String?
)
