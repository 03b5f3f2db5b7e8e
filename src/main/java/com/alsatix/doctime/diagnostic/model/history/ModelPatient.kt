package com.alsatix.doctime.diagnostic.model.history

import androidx.annotation.Keep
import of.JsonFieldName

/**
 * Every parameter has a default, so a no-argument constructor exists for reflective parsing.
 * Booleans default to null, keeping unknown apart from false.
 */
@Keep
data class ModelPatient(
    @JsonFieldName("added_to_membership_benefits")
    val addedToMembershipBenefits: Boolean? = null,
    @JsonFieldName("age")
    val age: Int? = 0,
    @JsonFieldName("age_month")
    val ageMonth: String? = "",
    @JsonFieldName("first_name")
    val firstName: String? = "",
    @JsonFieldName("gender")
    val gender: String? = "",
    @JsonFieldName("id")
    val id: Int? = 0,
    @JsonFieldName("is_someone_else")
    val isSomeoneElse: Boolean? = null,
    @JsonFieldName("last_name")
    val lastName: String? = "",
    @JsonFieldName("name")
    val name: String? = "",
    @JsonFieldName("person_id")
    val personId: Int? = 0,
    @JsonFieldName("profile_photo")
    val profilePhoto: String? = null,
    @JsonFieldName("relation_with_operator")
    val relationWithOperator: String? = null,
    @JsonFieldName("weight")
    val weight: Double? = 0.0
)
