/*
 * Holds a patient's details under the JSON keys named in each SerializedName, and implements
 * Serializable so it can go through Java object serialization.
 */
package com.alsatix.doctime.diagnostic.model.place_order

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Age comes in three keys with different types: age and age_month are strings, while age_day is an
 * Int. The type declares ref as a non-null String with an empty default.
 */
@Keep
class ModelPatient(
    @SerializedName("ref")
    var ref: String = "",
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("gender")
    var gender: String? = "",
    @SerializedName("age")
    var age: String? = null,
    @SerializedName("age_month")
    var ageMonth: String? = null,
    @SerializedName("age_day")
    var ageDay: Int? = null,
    @SerializedName("photo")
    var photo: String? = "",
    @SerializedName("dob")
    var dob: String? = null,
    @SerializedName("relationship")
    var relationship: String? = null,
    @SerializedName("is_patient_someone_else")
    var isPatientSomeoneElse: Int? = null
) : Serializable
