/*
 * Holds one insured person's activation record as the server returns it. Gson fills each property
 * from the JSON key named in its SerializedName, including the nested dependents list and package
 * object. Every property is nullable, so a key the response leaves out reads as null and callers
 * must check for it. The class is Serializable, so the whole record and its nested objects can be
 * passed in an Intent or Bundle.
 */
package com.alsatix.doctime.subscription.insurance_activation.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Keep stops R8 or ProGuard from renaming or removing the class and its fields, which Gson reads
 * by reflection. The SerializedName keys, not the Kotlin names, decide the JSON mapping.
 */
@Keep
data class ModelActiveInsurance(

    @SerializedName("address")
    val address: String?,

    @SerializedName("birth_certificate_no")
    val birthCertificateNo: String?,

    @SerializedName("contact_no")
    val contactNo: String?,

    @SerializedName("dependents")
    val dependents: List<ModelDependent>?,

    @SerializedName("dob")
    val dob: String?,

    @SerializedName("email")
    val email: String?,

    @SerializedName("father_name")
    val fatherName: String?,

    @SerializedName("first_name")
    val firstName: String?,

    @SerializedName("gender")
    val gender: String?,

    @SerializedName("id")
    val id: Int?,

    @SerializedName("insurance_package")
    val insurancePackage: InsurancePackage?,

    @SerializedName("last_name")
    val lastName: String?,

    @SerializedName("mother_name")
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

    @SerializedName("nominee_gender")
    val nomineeGender: String?,

    @SerializedName("passport_no")
    val passportNo: String?,

    @SerializedName("policy_number")
    val policyNumber: String?,

    @SerializedName("relation_with_insured")
    val relationWithInsured: String?,

    @SerializedName("status")
    val status: String?,

    @SerializedName("district_id")
    val districtId: Int?,

    @SerializedName("sub_district_id")
    val subDistrictId: Int?
) : Serializable {
    // Replaces the data class's generated string with a hand-written one that lists the same 25
    // properties in declaration order. A property added to the constructor does not show up here
    // until it is also added to this string.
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
