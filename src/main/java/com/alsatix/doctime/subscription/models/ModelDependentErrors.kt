/*
 * Carries validation errors for one dependent's form, as returned in JSON, with one field per
 * input key. Each field is a list of messages for that key and stays null when the response has no
 * entry for it, so callers must null-check before showing a message. Unlike its sibling models, it
 * is not Serializable, so it cannot be put into a Bundle as a Serializable.
 */
package com.alsatix.doctime.subscription.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ModelDependentErrors(
    @SerializedName("first_name")
    val firstName: List<String>?,
    @SerializedName("last_name")
    val lastName: List<String>?,
    @SerializedName("nid_no")
    val nidNo: List<String>?,
    @SerializedName("birth_certificate_no")
    val birthCertificateNo: List<String>?,
    @SerializedName("passport_no")
    val passportNo: List<String>?,
    @SerializedName("gender")
    val gender: List<String>?,
    @SerializedName("relation_with_insured")
    val relationWithInsured: List<String>?,
    @SerializedName("dob")
    val dob: List<String>?,
    @SerializedName("father_name")
    val fatherName: List<String>?,
    @SerializedName("mother_name")
    val motherName: List<String>?,
    @SerializedName("contact_no")
    val contactNo: List<String>?,
    @SerializedName("email")
    val email: List<String>?,
    @SerializedName("address")
    val address: List<String>?,
    @SerializedName("dependent")
    val dependentError: List<String>?
) {
    /**
     * Lists every field in declaration order, so a new field must be added here by hand or it will
     * be left out of logs.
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
