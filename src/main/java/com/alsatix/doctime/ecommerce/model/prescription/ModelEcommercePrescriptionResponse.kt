package com.alsatix.doctime.ecommerce.model.prescription

import androidx.annotation.Keep

import com.alsatix.doctime.diagnostic.model.BaseModel

import of.b_2

@Keep
class ModelEcommercePrescriptionResponse : BaseModel() {

    /**
     * Maps "data" to a list, and only this class can reassign it.
     */
    @b_2("data")
    var prescriptions: List<EcommercePrescription>? = null
        private set

}
