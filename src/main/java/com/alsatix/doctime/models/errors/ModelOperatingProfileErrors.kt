package com.alsatix.doctime.models.errors

import androidx.annotation.Keep
import of.b_2

@Keep
data class ModelOperatingProfileErrors(
    @b_2("person_id")
    val personId: List<String>? = null,

    @b_2("is_someone_else")
    val isSomeoneElse: List<String>? = null,

    @b_2("first_name")
    val firstName: List<String>? = null,

    @b_2("last_name")
    val lastName: List<String>? = null,

    @b_2("name")
    val name: List<String>? = null,

    @b_2("email")
    val email: List<String>? = null,

    @b_2("contact_no")
    val contactNo: List<String>? = null,

    @b_2("gender")
    val gender: List<String>? = null,

    @b_2("marital_status")
    val maritalStatus: List<String>? = null,

    @b_2("age")
    val age: List<String>? = null,

    @b_2("dob")
    val dob: List<String>? = null,

    @b_2("age_month")
    val ageMonth: List<String>? = null,

    @b_2("weight")
    val weight: List<String>? = null,

    @b_2("nid_no")
    val nidNo: List<String>? = null,

    @b_2("passport_no")
    val passportNo: List<String>? = null,

    @b_2("birth_certificate_no")
    val birthCertificateNo: List<String>? = null,

    @b_2("father_name")
    val fatherName: List<String>? = null,

    @b_2("mother_name")
    val motherName: List<String>? = null,

    @b_2("relation_with_operator")
    val relationWithOperator: List<String>? = null,

    @b_2("added_to_membership_benefits")
    val addedToMembershipBenefits: List<String>? = null,

    @b_2("district")
    val district: List<String>? = null,

    @b_2("sub_district")
    val subDistrict: List<String>? = null,

    @b_2("address")
    val address: List<String>? = null
)
