package com.alsatix.doctime.ecommerce.model.requestmodel

import androidx.annotation.Keep

import of.b_2

/**
 * The property type is carried under the JSON key "prescription_type".
 */
@Keep
data class ModelPrescriptionRef(

    @b_2("reference")
    val reference: String? = null,


    @b_2("prescription_type")
    val type: String? = null,

)
