/*
 * Holds one profile record decoded by Gson, where each snake_case JSON key maps to a camelCase
 * property through its SerializedName annotation. Every property has a default, so Kotlin also
 * emits a no-argument constructor that Gson can call, leaving absent keys at null and isSelected
 * at false.
 */
package com.alsatix.doctime.ui.fragments.patient.recent_consultation.domain.model

import androidx.annotation.Keep
import com.alsatix.doctime.models.fields.District
import com.alsatix.doctime.models.fields.SubDistrict
import com.alsatix.doctime.purchase.ui.consultation_details.domain.model.Union
import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinking from removing or renaming the class and its members, which Gson needs
 * because it binds fields by reflection. isSelected has no SerializedName, so Gson matches it by
 * its own field name, and because it sits in the data constructor it counts in equals and
 * hashCode. address, birthCertificateNo and passportNo are typed Any?, so Gson fills them with
 * whatever JSON type arrives, such as a String, a Double or a map.
 */
@Keep
data class OperatingProfile(
    var isSelected: Boolean = false,
    @SerializedName("added_to_membership_benefits")
    val addedToMembershipBenefits: Boolean? = null,
    @SerializedName("address")
    val address: Any? = null,
    @SerializedName("age")
    val age: Int? = null,
    @SerializedName("age_day")
    val ageDay: Int? = null,
    @SerializedName("age_month")
    val ageMonth: Int? = null,
    @SerializedName("birth_certificate_no")
    val birthCertificateNo: Any? = null,
    @SerializedName("contact_no")
    val contactNo: String? = null,
    @SerializedName("district")
    val district: District? = null,
    @SerializedName("dob")
    val dob: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("father_name")
    val fatherName: String? = null,
    @SerializedName("first_name")
    val firstName: String? = null,
    @SerializedName("gender")
    val gender: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("is_generated_dob")
    val isGeneratedDob: Int? = null,
    @SerializedName("is_premium_user")
    val isPremiumUser: Boolean? = null,
    @SerializedName("is_someone_else")
    val isSomeoneElse: Boolean? = null,
    @SerializedName("last_name")
    val lastName: String? = null,
    @SerializedName("marital_status")
    val maritalStatus: String? = null,
    @SerializedName("mother_name")
    val motherName: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("nid_no")
    val nidNo: String? = null,
    @SerializedName("passport_no")
    val passportNo: Any? = null,
    @SerializedName("person_id")
    val personId: Int? = null,
    @SerializedName("profile_photo")
    val profilePhoto: String? = null,
    @SerializedName("relation_with_operator")
    val relationWithOperator: String? = null,
    @SerializedName("sub_district")
    val subDistrict: SubDistrict? = null,
    @SerializedName("subscriptions")
    val subscriptions: List<Subscription?>? = null,
    @SerializedName("union")
    val union: Union? = null,
    @SerializedName("weight")
    val weight: String? = null
)
