/*
 * Holds one doctor profile update, with all ten values nullable, including the password,
 * registration number and identity document numbers.
 */
package com.alsatix.doctime.models.update

import androidx.annotation.Keep

@Keep
data class UpdateDoctorProfileRequest(
    val first_name: String?,
    val last_name: String?,
    val email: String?,
    val dob: String?,
    val password: String?,
    val contact_no: String?,
    val nid_no: String?,
    val reg_no: String?,
    val passport_no: String?,
    val birth_certificate_no: String?
)
