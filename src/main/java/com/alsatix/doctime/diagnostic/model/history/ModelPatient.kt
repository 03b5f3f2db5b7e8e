/*
 * One patient entry in a patients response, which Gson reads from snake_case keys into nullable,
 * read-only properties.
 */
package com.alsatix.doctime.diagnostic.model.history

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor; Gson keeps these
 * defaults for missing keys, but an explicit JSON null still gives null.
 */
@Keep
data class ModelPatient(
    @SerializedName("added_to_membership_benefits")
    val addedToMembershipBenefits: Boolean? = null,
    @SerializedName("age")
    val age: Int? = 0,
    @SerializedName("age_month")
    val ageMonth: String? = "",
    @SerializedName("first_name")
    val firstName: String? = "",
    @SerializedName("gender")
    val gender: String? = "",
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("is_someone_else")
    val isSomeoneElse: Boolean? = null,
    @SerializedName("last_name")
    val lastName: String? = "",
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("person_id")
    val personId: Int? = 0,
    @SerializedName("profile_photo")
    val profilePhoto: String? = null,
    @SerializedName("relation_with_operator")
    val relationWithOperator: String? = null,
    @SerializedName("weight")
    val weight: Double? = 0.0
)
