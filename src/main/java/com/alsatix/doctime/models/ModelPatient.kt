/*
 * Holds one patient's profile as a Gson-mapped record with mutable fields. Some data travels under
 * different JSON keys on read and on send: the relationship and membership-benefit flags each have
 * a response field and a separate request field. personId reads either "person_id" or
 * "patient_person_id" but is written as "person_id". The computed weightField and
 * isHaveAccessOnBMICalculator derive display and gating values from the raw weight and age fields.
 */
package com.alsatix.doctime.models

import androidx.annotation.Keep
import com.alsatix.doctime.features.bmiCalculator.domain.model.BmiData
import com.alsatix.doctime.models.ehr.config.Profession
import com.alsatix.doctime.purchase.ui.consultation_details.domain.model.Union
import com.alsatix.doctime.utilities.roundOffDecimalOfString
import com.google.gson.annotations.SerializedName
import app.model.District2
import app.model.IdNamePair
import java.io.Serializable

/**
 * Keep stops code shrinking from removing or renaming these fields, which Gson finds by reflection
 * under their serialized names.
 */
@Keep
data class ModelPatient(
        @SerializedName("id") var id: Int=0,
        @SerializedName(value = "person_id", alternate = ["patient_person_id"]) var personId: Int=0,
        @JvmField @SerializedName("name") var name: String? = null,
        @SerializedName("first_name") var firstName: String? = null,
        @SerializedName("last_name") var lastName: String? = null,
        @JvmField @SerializedName("profile_photo") var photo: String? = null,
        @JvmField @SerializedName("relation_with_operator") var relationship: String = "",
        @SerializedName("relationship") var relationshipForRequest: String? = null,
        @JvmField @SerializedName("added_to_membership_benefits") var isBenefitedMember: Boolean = false,
        @SerializedName("add_to_membership_benefits") var isBenefitedMemberForRequest: Boolean = false,
        @JvmField @SerializedName("gender") var gender: String? = null,
        @JvmField @SerializedName("age") var age: Int = 0,
        @JvmField @SerializedName("age_month") var ageMonth: Int = 0,
        @SerializedName("age_day") var ageDay: Int = 0,
        @JvmField @SerializedName("weight") var weight: String? = null,
        @SerializedName("is_someone_else") var isSomeoneElse: Boolean = false,
        @SerializedName("nid_no") var nidNumber: String? = null,
        @SerializedName("father_name") var fathersName: String? = null,
        @SerializedName("mother_name") var mothersName: String? = null,
        @JvmField @SerializedName("contact_no") var phone: String? = null,
        @SerializedName("address") var address: String? = null,
        @SerializedName("birth_certificate_no") var birthCertificateNo: String? = null,
        @SerializedName("passport_no") var passportNumber: String? = null,
        @SerializedName("dob") var dateOfBirth: String? = null,
        @SerializedName("email") var email: String? = null,
        @SerializedName("is_generated_dob") var isGeneratedDob: Int = 0,
        @SerializedName("marital_status") var maritalStatus: String? = null,
        @SerializedName("district") var district: IdNamePair ?= null,
        @SerializedName("sub_district") var subDistrict: District2 ?= null,
        @SerializedName("union") var union: Union ?= null,
        @SerializedName("district_id") var districtId: Int? = null,
        @SerializedName("sub_district_id") var subDistrictId: Int? = null,
        @SerializedName("union_id") var unionId: Int? = null,
        @SerializedName("visit_id") var visitId: Int=0,
        @SerializedName("blood_group") var bloodGroup: String? = null,
        @SerializedName("profession") var profession: Profession? = null,
        @SerializedName("height_in_feet") var heightInFeet: Int=0,
        @SerializedName("height_in_inch") var heightInInch: Int=0,
        @SerializedName("is_premium_user") var isPremiumUser: Boolean = false,
        @SerializedName("bmi") var bmi: Double?,
        @SerializedName("bmi_status") var bmiStatus: String?,
        @SerializedName("ideal_weight") var idealWeight: String?,
        @SerializedName("bmi_histories") var bmiHistories: List<BmiData>?,
) : Serializable {
    // Declared in the body, so it is left out of the data class's equals, hashCode, copy and
    // toString, and stays null when the key is absent.
    @SerializedName("is_deleted") var isDeleted: Boolean? = null

    // Has no backing field, so Gson neither reads nor writes it; it only views and sets weight.
    var weightField: String
        get(){
           return weight?.toDoubleOrNull()?.roundOffDecimalOfString() ?: "0"
        }
        set(value) {
            // Stores the given text as is, with no parsing or rounding.
            weight=value
        }
    val isHaveAccessOnBMICalculator: Boolean
            get() {
                // An age of 0 (the default when age is unknown) grants access, even when ageMonth
                // is set.
                if (age == 0) return true
                // Example: age 17 gives false and age 18 gives true.
                return age >= 18
            }

    // Gives Gson a no-arg constructor, so keys missing from the JSON keep these values: id and
    // personId become -1, not 0. All other parameters keep their declared defaults.
    constructor() : this(-1,-1,null,null,null, relationship = "",
        isBenefitedMember = false, isGeneratedDob = 0,district=null,subDistrict=null, union =null,
        bmi = null, bmiStatus = null, idealWeight = null, bmiHistories = null )
}
