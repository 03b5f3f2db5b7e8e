/*
 * Holds one patient's details as a Serializable record; every property except reasonId is
 * read-only after construction.
 */
package app.model.patient

import okhttp3.MultipartBody
import java.io.Serializable

class PatientRecord(
    val name:String? = null,
    val gender: String? = null,
    val weight: Double? = null,
    val dob: String? = null,
    val age: Int? = null,
    val ageMonth: Int? = null,
    var reasonId: Int? = null,
    val symptoms: String? = null,
    val cause: String? = null,
    val contactNumber: String? = null,
    @Transient val attachment: Array<MultipartBody.Part>? = null,
    @Transient val audio_attachments: Array<MultipartBody.Part>? = null,
    val version: String = "2022-09-25",
    val relationship: String? = null,
    val districtId: Int? = null,
    val subDistrictId: Int? = null,
    val professionName: String? = null
) : Serializable
