package com.alsatix.doctime.diagnostic.model.patient_selection

import androidx.annotation.Keep
import of.b_2

@Keep
class ModelNewPatient {


    @b_2("first_name")
    var firstName: String? = ""

    @b_2("last_name")
    var lastName: String? = ""

    /**
     * The only constructor assigns every field, so these initial values are always replaced.
     */
    @b_2("age")
    var age: Int? = 0

    @b_2("age_month")
    var ageMonth: Int? = null

    @b_2("gender")
    var gender: String? = null

    @b_2("relationship")
    var relationship: String? = null

    @b_2("weight")
    var weight: String? = null

    /**
     * This field has no initializer, so the constructor must assign it. Its parameter is non-null,
     * so a new instance always starts with a contact number, though it may later be set to null.
     */
    @b_2("contact_no")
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
