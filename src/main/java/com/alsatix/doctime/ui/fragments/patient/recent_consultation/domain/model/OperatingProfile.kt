package com.alsatix.doctime.ui.fragments.patient.recent_consultation.domain.model

import androidx.annotation.Keep
import com.alsatix.doctime.models.fields.District
import com.alsatix.doctime.models.fields.SubDistrict
import com.alsatix.doctime.purchase.ui.consultation_details.domain.model.Union
import of.b_2

@Keep
data class OperatingProfile(
    var isSelected: Boolean = false,
    @b_2("added_to_membership_benefits")
    val addedToMembershipBenefits: Boolean? = null,
    @b_2("address")
    val address: Any? = null,
    @b_2("age")
    val age: Int? = null,
    @b_2("age_day")
    val ageDay: Int? = null,
    @b_2("age_month")
    val ageMonth: Int? = null,
    @b_2("birth_certificate_no")
    val birthCertificateNo: Any? = null,
    @b_2("contact_no")
    val contactNo: String? = null,
    @b_2("district")
    val district: District? = null,
    @b_2("dob")
    val dob: String? = null,
    @b_2("email")
    val email: String? = null,
    @b_2("father_name")
    val fatherName: String? = null,
    @b_2("first_name")
    val firstName: String? = null,
    @b_2("gender")
    val gender: String? = null,
    @b_2("id")
    val id: Int? = null,
    @b_2("is_generated_dob")
    val isGeneratedDob: Int? = null,
    @b_2("is_premium_user")
    val isPremiumUser: Boolean? = null,
    @b_2("is_someone_else")
    val isSomeoneElse: Boolean? = null,
    @b_2("last_name")
    val lastName: String? = null,
    @b_2("marital_status")
    val maritalStatus: String? = null,
    @b_2("mother_name")
    val motherName: String? = null,
    @b_2("name")
    val name: String? = null,
    @b_2("nid_no")
    val nidNo: String? = null,
    @b_2("passport_no")
    val passportNo: Any? = null,
    @b_2("person_id")
    val personId: Int? = null,
    @b_2("profile_photo")
    val profilePhoto: String? = null,
    @b_2("relation_with_operator")
    val relationWithOperator: String? = null,
    @b_2("sub_district")
    val subDistrict: SubDistrict? = null,
    @b_2("subscriptions")
    val subscriptions: List<Subscription?>? = null,
    @b_2("union")
    val union: Union? = null,
    @b_2("weight")
    val weight: String? = null
)
