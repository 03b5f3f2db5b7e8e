/*
 * Holds one JSON object in which each profile field key maps to a list of strings, filled by Gson
 * through SerializedName so that snake_case keys land on camelCase properties. Every property is
 * nullable with a null default. A key that is missing from the JSON therefore leaves its property
 * null rather than an empty list, so callers must null-check before reading.
 */
package com.alsatix.doctime.models.errors

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming this class, which Gson fills by reflection.
 * Each JSON key is fixed by its SerializedName, so nid_no reaches nidNo whatever the property is
 * called.
 */
@Keep
data class ModelOperatingProfileErrors(
    @SerializedName("person_id")
    val personId: List<String>? = null,

    @SerializedName("is_someone_else")
    val isSomeoneElse: List<String>? = null,

    @SerializedName("first_name")
    val firstName: List<String>? = null,

    @SerializedName("last_name")
    val lastName: List<String>? = null,

    @SerializedName("name")
    val name: List<String>? = null,

    @SerializedName("email")
    val email: List<String>? = null,

    @SerializedName("contact_no")
    val contactNo: List<String>? = null,

    @SerializedName("gender")
    val gender: List<String>? = null,

    @SerializedName("marital_status")
    val maritalStatus: List<String>? = null,

    @SerializedName("age")
    val age: List<String>? = null,

    @SerializedName("dob")
    val dob: List<String>? = null,

    @SerializedName("age_month")
    val ageMonth: List<String>? = null,

    @SerializedName("weight")
    val weight: List<String>? = null,

    @SerializedName("nid_no")
    val nidNo: List<String>? = null,

    @SerializedName("passport_no")
    val passportNo: List<String>? = null,

    @SerializedName("birth_certificate_no")
    val birthCertificateNo: List<String>? = null,

    @SerializedName("father_name")
    val fatherName: List<String>? = null,

    @SerializedName("mother_name")
    val motherName: List<String>? = null,

    @SerializedName("relation_with_operator")
    val relationWithOperator: List<String>? = null,

    @SerializedName("added_to_membership_benefits")
    val addedToMembershipBenefits: List<String>? = null,

    @SerializedName("district")
    val district: List<String>? = null,

    @SerializedName("sub_district")
    val subDistrict: List<String>? = null,

    @SerializedName("address")
    val address: List<String>? = null
)
