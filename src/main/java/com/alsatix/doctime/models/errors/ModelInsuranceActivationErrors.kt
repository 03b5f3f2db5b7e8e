/*
 * Maps a JSON object of per-field messages onto nullable string lists with Gson, one property per
 * key such as person_id, nid_no or the nominee fields. Each list can carry several messages for
 * the same field. Because every parameter has a default, Kotlin generates a no-argument
 * constructor, so a key missing from the JSON leaves its property null rather than empty.
 */
package com.alsatix.doctime.models.errors

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ModelInsuranceActivationErrors(

    @SerializedName("person_id")
    var personId: List<String>? = null,

    @SerializedName("nid_no")
    var nidNumber: List<String>? = null,

    @SerializedName("passport_no")
    var passportNumber: List<String>? = null,

    @SerializedName("birth_certificate_no")
    var birthCertificateNumber: List<String>? = null,

    @SerializedName("first_name")
    var firstName: List<String>? = null,

    @SerializedName("last_name")
    var lastName: List<String>? = null,

    @SerializedName("gender")
    var gender: List<String>? = null,

    @SerializedName("contact_no")
    var contactNo: List<String>? = null,

    @SerializedName("dob")
    var dateOfBirth: List<String>? = null,

    @SerializedName("district_id")
    var districtId: List<String>? = null,

    @SerializedName("sub_district_id")
    var subDistrictId: List<String>? = null,

    @SerializedName("nominee_person_id")
    var nomineePersonId: List<String>? = null,

    @SerializedName("nominee_first_name")
    var nomineeFirstName: List<String>? = null,

    @SerializedName("nominee_last_name")
    var nomineeLastName: List<String>? = null,

    @SerializedName("nominee_contact_no")
    var nomineeContactNo: List<String>? = null,

    @SerializedName("nominee_gender")
    var nomineeGender: List<String>? = null,

    @SerializedName("nominee_dob")
    var nomineeDateOfBirth: List<String>? = null,

    @SerializedName("relation_with_insured")
    var relationWithInsure: List<String>? = null,

    @SerializedName("address")
    var address: List<String>? = null,

    @SerializedName("email")
    var email: List<String>? = null

)
