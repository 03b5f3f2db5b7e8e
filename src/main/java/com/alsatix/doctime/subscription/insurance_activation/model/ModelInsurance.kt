package com.alsatix.doctime.subscription.insurance_activation.model

import androidx.annotation.Keep
import of.JsonFieldName

@Keep
data class ModelInsurance(

    @JsonFieldName(
        "address"
    )
    val address: String?,

    @JsonFieldName("birth_certificate_no")
    val birthCertificateNo: String?,

    @JsonFieldName("contact_no")
    val contactNo: String?,

    @JsonFieldName(
        "dependents"
    )
    val dependents: List<ModelDependent>?,

    @JsonFieldName(
        "dob"
    )
    val dob: String?,

    @JsonFieldName("email")
    val email: String?,

    @JsonFieldName("father_name")
    val fatherName: String?,

    @JsonFieldName("first_name")
    val firstName: String?,

    @JsonFieldName(
        "gender"
    )
    val gender: String?,

    @JsonFieldName("id")
    val id: Int?,

    @JsonFieldName("insurance_package")
    val insurancePackage: InsurancePackage?,

    @JsonFieldName("last_name")
    val lastName: String?,

    @JsonFieldName(
        "mother_name"
    )
    val motherName: String?,

    @JsonFieldName("nid_no")
    val nidNo: String?,

    @JsonFieldName("nominee_contact_no")
    val nomineeContactNo: String?,

    @JsonFieldName("nominee_dob")
    val nomineeDob: String?,

    @JsonFieldName("nominee_first_name")
    val nomineeFirstName: String?,

    @JsonFieldName("nominee_last_name")
    val nomineeLastName: String?,

    @JsonFieldName("passport_no")
    val passportNo: String?,

    @JsonFieldName("policy_number")
    val policyNumber: String?,

    @JsonFieldName("relation_with_insured")
    val relationWithInsured: String?,

    @JsonFieldName("status")
    val status: String?,

    @JsonFieldName(
        "sub_district_id"
    )
    val subDistrictId: Int?
)
