/*
 * Holds one user record as Gson reads it from JSON. Each property is filled from the JSON key
 * named in its SerializedName annotation, and the annotation's field target puts it on the backing
 * field that Gson reads and writes by reflection. Every property is nullable, so a key that is
 * absent or null leaves that property null, and callers must check each value before use. Flags
 * such as isActive and isTest are Int rather than Boolean, so callers compare them as numbers.
 */
package com.alsatix.doctime.ui.activities

import androidx.annotation.Keep

/**
 * The Keep annotation tells the shrinker to retain this class, and the serialized names let keys
 * match without relying on Kotlin property names. Properties typed kotlin.Any? take whatever
 * Gson's generic adapter builds from the JSON value: a string stays a String, an object becomes a
 * map, an array becomes a list, and a number becomes a Double. For example, "height_in_feet": 5
 * arrives as 5.0, so callers must check the runtime type before casting. District, Profession and
 * SubDistrict are filled through their own annotated fields in the same way.
 */
@Keep
data class User(

    @field:com.google.gson.annotations.SerializedName("address")
    val address: kotlin.Any?,

    @field:com.google.gson.annotations.SerializedName("age")
    val age: Int?,

    @field:com.google.gson.annotations.SerializedName("age_day")
    val ageDay: Int?,

    @field:com.google.gson.annotations.SerializedName("age_month")
    val ageMonth: Int?,

    @field:com.google.gson.annotations.SerializedName("birth_certificate_no")
    val birthCertificateNo: kotlin.Any?,

    @field:com.google.gson.annotations.SerializedName("blood_group")
    val bloodGroup: kotlin.Any?,

    @field:com.google.gson.annotations.SerializedName("contact_no")
    val contactNo: String?,

    @field:com.google.gson.annotations.SerializedName("country_calling_code")
    val countryCallingCode: String?,

    @field:com.google.gson.annotations.SerializedName("district")
    val district: District?,

    @field:com.google.gson.annotations.SerializedName("dob")
    val dob: String?,

    @field:com.google.gson.annotations.SerializedName("email")
    val email: kotlin.Any?,

    @field:com.google.gson.annotations.SerializedName("first_name")
    val firstName: String?,

    @field:com.google.gson.annotations.SerializedName("gender")
    val gender: String?,

    @field:com.google.gson.annotations.SerializedName("has_active_subscription")
    val hasActiveSubscription: Boolean?,

    @field:com.google.gson.annotations.SerializedName("has_password")
    val hasPassword: Boolean?,

    @field:com.google.gson.annotations.SerializedName("height_in_feet")
    val heightInFeet: kotlin.Any?,

    @field:com.google.gson.annotations.SerializedName("height_in_inch")
    val heightInInch: kotlin.Any?,

    @field:com.google.gson.annotations.SerializedName("id")
    val id: Int?,

    @field:com.google.gson.annotations.SerializedName("is_active")
    val isActive: Int?,

    @field:com.google.gson.annotations.SerializedName("is_contact_no_verified")
    val isContactNoVerified: Boolean?,

    @field:com.google.gson.annotations.SerializedName("is_email_verified")
    val isEmailVerified: Boolean?,

    @field:com.google.gson.annotations.SerializedName("is_local_user")
    val isLocalUser: Boolean?,

    @field:com.google.gson.annotations.SerializedName("is_payment_method_added")
    val isPaymentMethodAdded: Boolean?,

    @field:com.google.gson.annotations.SerializedName("is_pharmacy_manager")
    val isPharmacyManager: Boolean?,

    @field:com.google.gson.annotations.SerializedName("is_social_user")
    val isSocialUser: Boolean?,

    @field:com.google.gson.annotations.SerializedName("is_test")
    val isTest: Int?,

    @field:com.google.gson.annotations.SerializedName("last_name")
    val lastName: String?,

    @field:com.google.gson.annotations.SerializedName("marital_status")
    val maritalStatus: String?,

    @field:com.google.gson.annotations.SerializedName("member_since")
    val memberSince: String?,

    @field:com.google.gson.annotations.SerializedName("name")
    val name: String?,

    @field:com.google.gson.annotations.SerializedName("nid_no")
    val nidNo: kotlin.Any?,

    @field:com.google.gson.annotations.SerializedName("passport_no")
    val passportNo: kotlin.Any?,

    @field:com.google.gson.annotations.SerializedName("person_id")
    val personId: Int?,

    @field:com.google.gson.annotations.SerializedName("profession")
    val profession: Profession?,

    @field:com.google.gson.annotations.SerializedName("profile_photo")
    val profilePhoto: kotlin.Any?,

    @field:com.google.gson.annotations.SerializedName("queue")
    val queue: kotlin.Any?,

    @field:com.google.gson.annotations.SerializedName("role")
    val role: String?,

    @field:com.google.gson.annotations.SerializedName("sub_district")
    val subDistrict: SubDistrict?,

    @field:com.google.gson.annotations.SerializedName("title")
    val title: String?,

    @field:com.google.gson.annotations.SerializedName("utm_info")
    val utmInfo: kotlin.Any?,

    @field:com.google.gson.annotations.SerializedName("weight")
    val weight: String?
)
