package com.alsatix.doctime.models

import androidx.annotation.Keep
import com.alsatix.doctime.features.bmiCalculator.domain.model.BmiData
import com.alsatix.doctime.models.ehr.config.Profession
import com.alsatix.doctime.purchase.ui.consultation_details.domain.model.Union
import com.alsatix.doctime.utilities.roundOffDecimalOfString
import of.b_2
import app.model.District2
import app.model.IdNamePair
import java.io.Serializable

/**
 * Every non-null field type, including IdNamePair, District2, Union, Profession and BmiData, must
 * be Serializable, or Java serialization of a patient throws NotSerializableException.
 */
@Keep
data class ModelPatient(
        @b_2("id") var id: Int=0,
        @b_2(value = "person_id", alternate = ["patient_person_id"]) var personId: Int=0,
        @JvmField @b_2("name") var name: String? = null,
        @b_2("first_name") var firstName: String? = null,
        @b_2("last_name") var lastName: String? = null,
        @JvmField @b_2("profile_photo") var photo: String? = null,
        @JvmField @b_2("relation_with_operator") var relationship: String = "",
        @b_2("relationship") var relationshipForRequest: String? = null,
        @JvmField @b_2("added_to_membership_benefits") var isBenefitedMember: Boolean = false,
        @b_2("add_to_membership_benefits") var isBenefitedMemberForRequest: Boolean = false,
        @JvmField @b_2("gender") var gender: String? = null,
        @JvmField @b_2("age") var age: Int = 0,
        @JvmField @b_2("age_month") var ageMonth: Int = 0,
        @b_2("age_day") var ageDay: Int = 0,
        @JvmField @b_2("weight") var weight: String? = null,
        @b_2("is_someone_else") var isSomeoneElse: Boolean = false,
        @b_2("nid_no") var nidNumber: String? = null,
        @b_2("father_name") var fathersName: String? = null,
        @b_2("mother_name") var mothersName: String? = null,
        @JvmField @b_2("contact_no") var phone: String? = null,
        @b_2("address") var address: String? = null,
        @b_2("birth_certificate_no") var birthCertificateNo: String? = null,
        @b_2("passport_no") var passportNumber: String? = null,
        @b_2("dob") var dateOfBirth: String? = null,
        @b_2("email") var email: String? = null,
        @b_2("is_generated_dob") var isGeneratedDob: Int = 0,
        @b_2("marital_status") var maritalStatus: String? = null,
        @b_2("district") var district: IdNamePair ?= null,
        @b_2("sub_district") var subDistrict: District2 ?= null,
        @b_2("union") var union: Union ?= null,
        @b_2("district_id") var districtId: Int? = null,
        @b_2("sub_district_id") var subDistrictId: Int? = null,
        @b_2("union_id") var unionId: Int? = null,
        @b_2("visit_id") var visitId: Int=0,
        @b_2("blood_group") var bloodGroup: String? = null,
        @b_2("profession") var profession: Profession? = null,
        @b_2("height_in_feet") var heightInFeet: Int=0,
        @b_2("height_in_inch") var heightInInch: Int=0,
        @b_2("is_premium_user") var isPremiumUser: Boolean = false,
        @b_2("bmi") var bmi: Double?,
        @b_2("bmi_status") var bmiStatus: String?,
        @b_2("ideal_weight") var idealWeight: String?,
        @b_2("bmi_histories") var bmiHistories: List<BmiData>?,
) : Serializable {
    var weightField: String
        get(){
           return weight?.let { roundOffDecimalOfString(it.toDouble()) } ?: "0"
        }
        set(value) {
            // Stores the raw string. Rounding happens only on read, so weight keeps the unrounded
            // value.
            weight=value
        }
    val isHaveAccessOnBMICalculator: Boolean
            get() {
                // An age of 0 grants access, the same as an adult.
                if (age == 0) return true
                // For example, 17 gives false and 18 gives true.
                return age >= 18
            }

    // The no-argument form sets id and personId to -1, not the 0 default. The bmi fields have no
    // defaults, so they must be passed as null here.
    constructor() : this(-1,-1,null,null,null, relationship = "",
        isBenefitedMember = false, isGeneratedDob = 0,district=null,subDistrict=null, union =null,
        bmi = null, bmiStatus = null, idealWeight = null, bmiHistories = null )
}
