package com.alsatix.doctime.ecommerce.model.responsemodel

import androidx.annotation.Keep

import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.ecommerce.model.ModelPrescribedDrug

import of.b_2

@Keep
class ModelPrescribedDrugResponse : BaseModel(){
    /**
     * Starts as an empty list rather than null.
     */
    @b_2("data")
    var productList: List<ModelPrescribedDrug> = ArrayList()
}
