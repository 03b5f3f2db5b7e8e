package com.alsatix.doctime.subscription.insurance_activation.model

import androidx.annotation.Keep
import of.b_2
import java.io.Serializable

@Keep
data class ModelActiveInsurance(

    @b_2("address")
    val address: String?,

    @b_2("birth_certificate_no")
    val birthCertificateNo: String?,

    @b_2("contact_no")
    val contactNo: String?,

    @b_2("dependents")
    val dependents: List<ModelDependent>?,

    @b_2("dob")
    val dob: String?,

    @b_2("email")
    val email: String?,

    @b_2("father_name")
    val fatherName: String?,

    @b_2("first_name")
    val firstName: String?,

    @b_2("gender")
    val gender: String?,

    @b_2("id")
    val id: Int?,

    @b_2("insurance_package")
    val insurancePackage: InsurancePackage?,

    @b_2("last_name")
    val lastName: String?,

    @b_2("mother_name")
    val motherName: String?,

    @b_2("nid_no")
    val nidNo: String?,

    @b_2("nominee_contact_no")
    val nomineeContactNo: String?,

    @b_2("nominee_dob")
    val nomineeDob: String?,

    @b_2("nominee_first_name")
    val nomineeFirstName: String?,

    @b_2("nominee_last_name")
    val nomineeLastName: String?,

    @b_2("nominee_gender")
    val nomineeGender: String?,

    @b_2("passport_no")
    val passportNo: String?,

    @b_2("policy_number")
    val policyNumber: String?,

    @b_2("relation_with_insured")
    val relationWithInsured: String?,

    @b_2("status")
    val status: String?,

    @b_2("district_id")
    val districtId: Int?,

    @b_2("sub_district_id")
    val subDistrictId: Int?
) : Serializable {
    /**
     * This is written by hand, so a property added to the constructor is left out of this string
     * until it is added here too.
     */
    override fun toString(): String {
        return "ModelActiveInsurance(" +
            "address=$address, " +
            "birthCertificateNo=$birthCertificateNo, " +
            "contactNo=$contactNo, " +
            "dependents=$dependents, " +
            "dob=$dob, " +
            "email=$email, " +
            "fatherName=$fatherName, " +
            "firstName=$firstName, " +
            "gender=$gender, " +
            "id=$id, " +
            "insurancePackage=$insurancePackage, " +
            "lastName=$lastName, " +
            "motherName=$motherName, " +
            "nidNo=$nidNo, " +
            "nomineeContactNo=$nomineeContactNo, " +
            "nomineeDob=$nomineeDob, " +
            "nomineeFirstName=$nomineeFirstName, " +
            "nomineeLastName=$nomineeLastName, " +
            "nomineeGender=$nomineeGender, " +
            "passportNo=$passportNo, " +
            "policyNumber=$policyNumber, " +
            "relationWithInsured=$relationWithInsured, " +
            "status=$status, districtId=$districtId, subDistrictId=$subDistrictId)"
    }
}
