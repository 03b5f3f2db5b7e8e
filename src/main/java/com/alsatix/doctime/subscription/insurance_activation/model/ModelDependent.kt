/*
 * Holds one dependent's record as parsed from JSON by Gson, with each snake_case key mapped to a
 * property through @SerializedName. Every property is nullable, so a key missing from the payload
 * leaves that property null. The class implements Serializable, so an instance can be passed whole
 * through Java serialization.
 */
package com.alsatix.doctime.subscription.insurance_activation.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class ModelDependent(
    @SerializedName("first_name")
    val firstName: String?,
    @SerializedName("last_name")
    val lastName: String?,
    @SerializedName("nid_no")
    val nidNo: String?,
    @SerializedName("birth_certificate_no")
    val birthCertificateNo: String?,
    @SerializedName("passport_no")
    val passportNo: String?,
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("relation_with_insured")
    val relationWithInsured: String?,
    @SerializedName("dob")
    val dob: String?,
    @SerializedName("father_name")
    val fatherName: String?,
    @SerializedName("mother_name")
    val motherName: String?,
    @SerializedName("contact_no")
    val contactNo: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("policy_number")
    val policyNumber: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("district_id")
    val districtId: Int?,
    @SerializedName("sub_district_id")
    val subDistrictId: Int?,

    ) : Serializable {
    // Filled in only by deserialization; not part of equals/hashCode/toString
    @SerializedName("person_id")
    var personId: Int? = null
        /**
         * The private setter blocks assignment from other Kotlin code, but Gson writes the backing
         * field directly through reflection.
         */
        private set
}
