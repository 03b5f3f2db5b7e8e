package com.alsatix.doctime.ecommerce.model.responsemodel

import androidx.annotation.Keep

import com.alsatix.doctime.diagnostic.model.BaseModel

import of.b_2

import prescription.ModelData

@Keep
class PrescriptionResponseModel: BaseModel() {
    /**
     * Null means no prescription data was set.
     */
    @b_2("data")
    val data : ModelData? = null
}
