package com.alsatix.doctime.diagnostic.model.place_order

import androidx.annotation.Keep
import of.b_2
import java.io.Serializable

/**
 * Plain class, so equals is identity. Every field is a String or Int, so Java serialization needs
 * no other Serializable types.
 */
@Keep
class ModelPatient(
    @b_2("ref")
    var ref: String = "",
    @b_2("name")
    var name: String? = "",
    @b_2("gender")
    var gender: String? = "",
    @b_2("age")
    var age: String? = null,
    @b_2("age_month")
    var ageMonth: String? = null,
    @b_2("age_day")
    var ageDay: Int? = null,
    @b_2("photo")
    var photo: String? = "",
    @b_2("dob")
    var dob: String? = null,
    @b_2("relationship")
    var relationship: String? = null,
    @b_2("is_patient_someone_else")
    var isPatientSomeoneElse: Int? = null
) : Serializable
