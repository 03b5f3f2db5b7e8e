package com.alsatix.doctime.diagnostic.model.patient_selection

import androidx.annotation.Keep
import of.b_2

/**
 * Every field defaults to null, so an instance can be built with no arguments. As a data class,
 * equality and copy cover all fields.
 */
@Keep
data class NewPatient(
    @b_2("id")
    val id: Int? = null,
    @b_2("person_id")
    val personId: Int? = null,
    @b_2("first_name")
    val firstName: kotlin.String? = null,
    @b_2("is_someone_else")
    val isSomeoneElse: Boolean? = null,
    @b_2("last_name")
    val lastName: kotlin.String? = null,
    @b_2("name")
    val name: kotlin.String? = null,
    @b_2("gender")
    val gender: kotlin.String? = null,
    @b_2("age")
    val age: Int? = null,
    @b_2("age_month")
    val ageMonth: kotlin.String? = null,
    @b_2("weight")
    val weight: kotlin.String? = null,
    @b_2("profile_photo")
    val profilePhoto: kotlin.String? = null,
    @b_2("relation_with_operator")
    val relationWithOperator: kotlin.String? = null,
    @b_2("added_to_membership_benefits")
    val addedToMembershipBenefits: Boolean? = null
)
