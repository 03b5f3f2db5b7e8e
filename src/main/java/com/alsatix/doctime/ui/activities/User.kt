package com.alsatix.doctime.ui.activities

import androidx.annotation.Keep

@Keep
data class User(

    @field:of.b_2("address")
    val address: kotlin.Any?,

    @field:of.b_2("age")
    val age: Int?,

    @field:of.b_2("age_day")
    val ageDay: Int?,

    @field:of.b_2("age_month")
    val ageMonth: Int?,

    @field:of.b_2("birth_certificate_no")
    val birthCertificateNo: kotlin.Any?,

    @field:of.b_2("blood_group")
    val bloodGroup: kotlin.Any?,

    @field:of.b_2("contact_no")
    val contactNo: String?,

    @field:of.b_2("country_calling_code")
    val countryCallingCode: String?,

    @field:of.b_2("district")
    val district: District?,

    @field:of.b_2("dob")
    val dob: String?,

    @field:of.b_2("email")
    val email: kotlin.Any?,

    @field:of.b_2("first_name")
    val firstName: String?,

    @field:of.b_2("gender")
    val gender: String?,

    @field:of.b_2("has_active_subscription")
    val hasActiveSubscription: Boolean?,

    @field:of.b_2("has_password")
    val hasPassword: Boolean?,

    @field:of.b_2("height_in_feet")
    val heightInFeet: kotlin.Any?,

    @field:of.b_2("height_in_inch")
    val heightInInch: kotlin.Any?,

    @field:of.b_2("id")
    val id: Int?,

    @field:of.b_2("is_active")
    val isActive: Int?,

    @field:of.b_2("is_contact_no_verified")
    val isContactNoVerified: Boolean?,

    @field:of.b_2("is_email_verified")
    val isEmailVerified: Boolean?,

    @field:of.b_2("is_local_user")
    val isLocalUser: Boolean?,

    @field:of.b_2("is_payment_method_added")
    val isPaymentMethodAdded: Boolean?,

    @field:of.b_2("is_pharmacy_manager")
    val isPharmacyManager: Boolean?,

    @field:of.b_2("is_social_user")
    val isSocialUser: Boolean?,

    @field:of.b_2("is_test")
    val isTest: Int?,

    @field:of.b_2("last_name")
    val lastName: String?,

    @field:of.b_2("marital_status")
    val maritalStatus: String?,

    @field:of.b_2("member_since")
    val memberSince: String?,

    @field:of.b_2("name")
    val name: String?,

    @field:of.b_2("nid_no")
    val nidNo: kotlin.Any?,

    @field:of.b_2("passport_no")
    val passportNo: kotlin.Any?,

    @field:of.b_2("person_id")
    val personId: Int?,

    @field:of.b_2("profession")
    val profession: Profession?,

    @field:of.b_2("profile_photo")
    val profilePhoto: kotlin.Any?,

    @field:of.b_2("queue")
    val queue: kotlin.Any?,

    @field:of.b_2("role")
    val role: String?,

    @field:of.b_2("sub_district")
    val subDistrict: SubDistrict?,

    @field:of.b_2("title")
    val title: String?,

    @field:of.b_2("utm_info")
    val utmInfo: kotlin.Any?,

    @field:of.b_2("weight")
    val weight: String?
)
