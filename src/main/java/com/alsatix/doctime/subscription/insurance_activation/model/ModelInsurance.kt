/*
 * Holds an insurance record decoded by Gson from JSON, with each property bound to its snake_case
 * key by @SerializedName. Every property is nullable, so a key missing from the JSON leaves its
 * property null, and callers must check each value. The record nests a list of ModelDependent
 * entries and an InsurancePackage. ModelInsuranceActivationResponse carries it under its data key.
 */
package com.alsatix.doctime.subscription.insurance_activation.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ModelInsurance(

    @SerializedName(
        "address"
    )
    val address: String?,

    @SerializedName("birth_certificate_no")
    val birthCertificateNo: String?,

    @SerializedName("contact_no")
    val contactNo: String?,

    @SerializedName(
        "dependents"
    )
    val dependents: List<ModelDependent>?,

    @SerializedName(
        "dob"
    )
    val dob: String?,

    @SerializedName("email")
    val email: String?,

    @SerializedName("father_name")
    val fatherName: String?,

    @SerializedName("first_name")
    val firstName: String?,

    @SerializedName(
        "gender"
    )
    val gender: String?,

    @SerializedName("id")
    val id: Int?,

    @SerializedName("insurance_package")
    val insurancePackage: InsurancePackage?,

    @SerializedName("last_name")
    val lastName: String?,

    @SerializedName(
        "mother_name"
    )
    val motherName: String?,

    @SerializedName("nid_no")
    val nidNo: String?,

    @SerializedName("nominee_contact_no")
    val nomineeContactNo: String?,

    @SerializedName("nominee_dob")
    val nomineeDob: String?,

    @SerializedName("nominee_first_name")
    val nomineeFirstName: String?,

    @SerializedName("nominee_last_name")
    val nomineeLastName: String?,

    @SerializedName("passport_no")
    val passportNo: String?,

    @SerializedName("policy_number")
    val policyNumber: String?,

    @SerializedName("relation_with_insured")
    val relationWithInsured: String?,

    @SerializedName("status")
    val status: String?,

    @SerializedName(
        "sub_district_id"
    )
    val subDistrictId: Int?
)
