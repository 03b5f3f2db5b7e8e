/*
 * Gathers the policy holder's and the nominee's details for insurance activation into one mutable
 * object, and Gson writes it out as JSON. setPolicyHolder copies the holder fields from a
 * ModelPatient, and setNominee copies the nominee fields and the relation from another
 * ModelPatient. toString produces the JSON with null fields kept.
 */
package com.alsatix.doctime.subscription.insurance_activation.model

import androidx.annotation.Keep
import com.google.gson.GsonBuilder
import com.alsatix.doctime.models.ModelPatient
import com.google.gson.annotations.SerializedName

@Keep
class ModelInsuranceActivation {

    /**
     * The field: target puts the annotation on the backing field, which Gson reads; without it
     * Kotlin would attach it to the property, and Gson would fall back to the Kotlin field name.
     */
    @field:SerializedName("first_name")
    var firstName: String? = null

    @field:SerializedName("last_name")
    var lastName: String? = null

    @field:SerializedName("contact_no")
    var contactNo: String? = null

    @field:SerializedName("email")
    var email: String? = null

    @field:SerializedName("address")
    var address: String? = null

    @field:SerializedName("gender")
    var gender: String? = null

    @field:SerializedName("district_id")
    var districtId: Int? = null

    @field:SerializedName("sub_district_id")
    var subDistrictId: Int? = null

    @field:SerializedName("nid_no")
    var nidNumber: String? = null

    @field:SerializedName("person_id")
    var personId: Int? = null

    @field:SerializedName("passport_no")
    var passportNumber: String? = null

    @field:SerializedName("birth_certificate_no")
    var birthCertificateNumber: String? = null

    @field:SerializedName("dob")
    var dateOfBirth: String? = null

    @field:SerializedName("nominee_first_name")
    var nomineeFirstName: String? = null

    @field:SerializedName("nominee_last_name")
    var nomineeLastName: String? = null

    @field:SerializedName("nominee_contact_no")
    var nomineeContactNo: String? = null

    @field:SerializedName("nominee_dob")
    var nomineeDateOfBirth: String? = null

    @field:SerializedName("nominee_person_id")
    var nomineePersonId: Int? = null

    @field:SerializedName("nominee_gender")
    var nomineeGender: String? = null

    @field:SerializedName("relation_with_insured")
    var relationWithInsure: String? = null

    /**
     * Overwrites only the nominee_* fields and relation_with_insured, so the holder fields set by
     * setPolicyHolder stay as they were.
     */
    fun setNominee(nominee: ModelPatient) {
        nomineePersonId = nominee.personId
        nomineeFirstName = nominee.firstName
        nomineeLastName = nominee.lastName
        nomineeContactNo = contactNo
        // The nominee patient's relationship is stored as the relation with the insured.
        relationWithInsure = nominee.relationship
        nomineeDateOfBirth = nominee.dateOfBirth
        nomineeGender = nominee.gender
    }


    fun setPolicyHolder(policyHolder: ModelPatient) {
        personId = policyHolder.personId

        this.firstName = policyHolder.firstName
        this.lastName = policyHolder.lastName
        this.nidNumber = policyHolder.nidNumber
        this.passportNumber = policyHolder.passportNumber
        this.birthCertificateNumber = policyHolder.birthCertificateNo
        this.gender = policyHolder.gender

        // The patient's phone is sent as contact_no.
        this.contactNo = policyHolder.phone

        this.dateOfBirth = policyHolder.dateOfBirth
        // Safe calls leave districtId or subDistrictId null instead of throwing when the patient
        // has no district or sub-district object.
        this.districtId = policyHolder.district?.id
        this.subDistrictId = policyHolder.subDistrict?.id
        this.email = policyHolder.email
        this.address = policyHolder.address
    }

    /**
     * serializeNulls writes unset fields as explicit nulls, so before any setter call every key
     * appears with the value null. A new Gson instance is built on each call.
     */
    override fun toString(): String {
        return GsonBuilder().serializeNulls().create().toJson(this)
    }
}
