/*
 * Request body naming a generic drug by dosage form, strength and generic name; all three are
 * mutable, and dosageForm defaults to an empty string rather than null.
 */
package com.alsatix.doctime.ecommerce.model.requestmodel

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ModelDrugsByGeneric(

    @SerializedName("dosage_form")
    var dosageForm: String? = "",

    @SerializedName("strength")
    var strength: String? = null,

    @SerializedName("generic_name")
    var genericName: String? = null
)
