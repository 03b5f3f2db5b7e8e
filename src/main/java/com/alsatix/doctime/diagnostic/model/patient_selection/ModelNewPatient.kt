/*
 * Holds the details of a patient to be added, under the JSON keys named in the annotations. An
 * instance is built through its one constructor, which copies every argument into the matching
 * property.
 */
package com.alsatix.doctime.diagnostic.model.patient_selection

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class ModelNewPatient {


    /**
     * The empty-string and zero defaults are overwritten by the constructor, which assigns every
     * property.
     */
    @SerializedName("first_name")
    var firstName: String? = ""

    @SerializedName("last_name")
    var lastName: String? = ""

    @SerializedName("age")
    var age: Int? = 0

    @SerializedName("age_month")
    var ageMonth: Int? = null

    @SerializedName("gender")
    var gender: String? = null

    @SerializedName("relationship")
    var relationship: String? = null

    @SerializedName("weight")
    var weight: String? = null

    /**
     * Has no initializer, so the constructor must assign it. The parameter is non-null, even
     * though the property can later be set to null.
     */
    @SerializedName("contact_no")
    var contactNumber: String?

    constructor(
        firstName: String?,
        lastName: String?,
        age: Int?,
        ageMonth: Int?,
        gender: String?,
        relationship: String?,
        weight: String?,
        contactNumber: String
    ) {
        this.firstName = firstName
        this.lastName = lastName
        this.age = age
        this.ageMonth = ageMonth
        this.gender = gender
        this.relationship = relationship
        this.weight = weight
        this.contactNumber = contactNumber
    }

}
