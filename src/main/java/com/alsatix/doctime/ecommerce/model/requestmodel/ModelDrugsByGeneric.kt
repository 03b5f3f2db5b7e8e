package com.alsatix.doctime.ecommerce.model.requestmodel

import androidx.annotation.Keep

import of.b_2

/**
 * dosageForm defaults to an empty string, while strength and genericName default to null.
 */
@Keep
data class ModelDrugsByGeneric(

    @b_2("dosage_form")
    var dosageForm: String? = "",

    @b_2("strength")
    var strength: String? = null,

    @b_2("generic_name")
    var genericName: String? = null
)
