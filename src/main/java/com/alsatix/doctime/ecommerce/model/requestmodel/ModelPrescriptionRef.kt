/*
 * Request body pairing a prescription reference with its type, sent under the JSON keys reference
 * and prescription_type.
 */
package com.alsatix.doctime.ecommerce.model.requestmodel

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ModelPrescriptionRef(

    @SerializedName("reference")
    val reference: String? = null,


    @SerializedName("prescription_type")
    val type: String? = null,

)
