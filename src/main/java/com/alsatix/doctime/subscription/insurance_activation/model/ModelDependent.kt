package com.alsatix.doctime.subscription.insurance_activation.model

import androidx.annotation.Keep
import json.JsonFieldName
import java.io.Serializable

@Keep
data class ModelDependent(
    @JsonFieldName("first_name")
    val firstName: String?,
    @JsonFieldName("last_name")
    val lastName: String?,
    @JsonFieldName("nid_no")
    val nidNo: String?,
    @JsonFieldName("birth_certificate_no")
    val birthCertificateNo: String?,
    @JsonFieldName("passport_no")
    val passportNo: String?,
    @JsonFieldName("gender")
    val gender: String?,
    @JsonFieldName("relation_with_insured")
    val relationWithInsured: String?,
    @JsonFieldName("dob")
    val dob: String?,
    @JsonFieldName("father_name")
    val fatherName: String?,
    @JsonFieldName("mother_name")
    val motherName: String?,
    @JsonFieldName("contact_no")
    val contactNo: String?,
    @JsonFieldName("email")
    val email: String?,
    @JsonFieldName("address")
    val address: String?,
    @JsonFieldName("policy_number")
    val policyNumber: String?,
    @JsonFieldName("id")
    val id: Int?,
    @JsonFieldName("status")
    val status: String?,
    @JsonFieldName("district_id")
    val districtId: Int?,
    @JsonFieldName("sub_district_id")
    val subDistrictId: Int?,

    ) : Serializable {
    // Filled in only by deserialization; not part of equals/hashCode/toString
    @JsonFieldName("person_id")
    var personId: Int? = null
        /**
         * Declared in the body, so copy() does not carry it over and a copied instance has
         * personId null. Outside code can only read it.
         */
        private set
}
