package com.alsatix.doctime.models.errors

import androidx.annotation.Keep
import of.b_2

@Keep
data class ModelInsuranceActivationErrors(

    @b_2("person_id")
    var personId: List<String>? = null,

    @b_2("nid_no")
    var nidNumber: List<String>? = null,

    @b_2("passport_no")
    var passportNumber: List<String>? = null,

    @b_2("birth_certificate_no")
    var birthCertificateNumber: List<String>? = null,

    @b_2("first_name")
    var firstName: List<String>? = null,

    @b_2("last_name")
    var lastName: List<String>? = null,

    @b_2("gender")
    var gender: List<String>? = null,

    @b_2("contact_no")
    var contactNo: List<String>? = null,

    @b_2("dob")
    var dateOfBirth: List<String>? = null,

    @b_2("district_id")
    var districtId: List<String>? = null,

    @b_2("sub_district_id")
    var subDistrictId: List<String>? = null,

    @b_2("nominee_person_id")
    var nomineePersonId: List<String>? = null,

    @b_2("nominee_first_name")
    var nomineeFirstName: List<String>? = null,

    @b_2("nominee_last_name")
    var nomineeLastName: List<String>? = null,

    @b_2("nominee_contact_no")
    var nomineeContactNo: List<String>? = null,

    @b_2("nominee_gender")
    var nomineeGender: List<String>? = null,

    @b_2("nominee_dob")
    var nomineeDateOfBirth: List<String>? = null,

    @b_2("relation_with_insured")
    var relationWithInsure: List<String>? = null,

    @b_2("address")
    var address: List<String>? = null,

    @b_2("email")
    var email: List<String>? = null

)
