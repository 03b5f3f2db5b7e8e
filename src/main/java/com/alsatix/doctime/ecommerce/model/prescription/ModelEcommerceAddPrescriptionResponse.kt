package com.alsatix.doctime.ecommerce.model.prescription

import androidx.annotation.Keep

import com.alsatix.doctime.diagnostic.model.BaseModel

import of.b_2

@Keep
class ModelEcommerceAddPrescriptionResponse : BaseModel() {

    /**
     * Maps "data" to a single prescription, and only this class can reassign it.
     */
    @b_2("data")
    var prescriptions: EcommercePrescription? = null
        private set
}
