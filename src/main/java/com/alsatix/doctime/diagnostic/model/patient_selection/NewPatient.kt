/*
 * Immutable patient record as returned in a response. Every field is nullable with a null default,
 * so any of them may be missing from the JSON. As a data class it compares by value and offers
 * copy.
 */
package com.alsatix.doctime.diagnostic.model.patient_selection

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Here ageMonth is a String, while ModelNewPatient holds it as an Int, so code moving values
 * between the two must convert.
 */
@Keep
data class NewPatient(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("person_id")
    val personId: Int? = null,
    @SerializedName("first_name")
    val firstName: kotlin.String? = null,
    @SerializedName("is_someone_else")
    val isSomeoneElse: Boolean? = null,
    @SerializedName("last_name")
    val lastName: kotlin.String? = null,
    @SerializedName("name")
    val name: kotlin.String? = null,
    @SerializedName("gender")
    val gender: kotlin.String? = null,
    @SerializedName("age")
    val age: Int? = null,
    @SerializedName("age_month")
    val ageMonth: kotlin.String? = null,
    @SerializedName("weight")
    val weight: kotlin.String? = null,
    @SerializedName("profile_photo")
    val profilePhoto: kotlin.String? = null,
    @SerializedName("relation_with_operator")
    val relationWithOperator: kotlin.String? = null,
    @SerializedName("added_to_membership_benefits")
    val addedToMembershipBenefits: Boolean? = null
)
