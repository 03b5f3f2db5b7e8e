package com.alsatix.doctime.subscription.models

import androidx.annotation.Keep

import of.JsonFieldName

/**
 * Each property holds the string list under its JSON key, for example firstName from "first_name";
 * a missing key leaves it null.
 */
@Keep
data class ModelDependentErrors(
    @JsonFieldName("first_name")
    val firstName: List<String>?,
    @JsonFieldName("last_name")
    val lastName: List<String>?,
    @JsonFieldName("nid_no")
    val nidNo: List<String>?,
    @JsonFieldName("birth_certificate_no")
    val birthCertificateNo: List<String>?,
    @JsonFieldName("passport_no")
    val passportNo: List<String>?,
    @JsonFieldName("gender")
    val gender: List<String>?,
    @JsonFieldName("relation_with_insured")
    val relationWithInsured: List<String>?,
    @JsonFieldName("dob")
    val dob: List<String>?,
    @JsonFieldName("father_name")
    val fatherName: List<String>?,
    @JsonFieldName("mother_name")
    val motherName: List<String>?,
    @JsonFieldName("contact_no")
    val contactNo: List<String>?,
    @JsonFieldName("email")
    val email: List<String>?,
    @JsonFieldName("address")
    val address: List<String>?,
    @JsonFieldName("dependent")
    val dependentError: List<String>?
) {
    /**
     * Written out by hand, so a new property must also be added here. A null list prints as
     * "null".
     */
    override fun toString(): String {
        return "ModelDependentErrors(" +
                "firstName=$firstName" +
                ", lastName=$lastName" +
                ", nidNo=$nidNo" +
                ", birthCertificateNo=$birthCertificateNo" +
                ", passportNo=$passportNo" +
                ", gender=$gender" +
                ", relationWithInsured=$relationWithInsured" +
                ", dob=$dob" +
                ", fatherName=$fatherName" +
                ", motherName=$motherName" +
                ", contactNo=$contactNo" +
                ", email=$email" +
                ", address=$address" +
                ", dependentError=$dependentError" +
                ")"
    }
}
