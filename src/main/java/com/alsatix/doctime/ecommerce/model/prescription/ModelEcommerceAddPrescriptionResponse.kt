/*
 * Wraps the add-prescription reply, which holds BaseModel fields plus one created prescription
 * under the JSON key data; Gson sets it by reflection despite the private setter.
 */
package com.alsatix.doctime.ecommerce.model.prescription

import androidx.annotation.Keep

import com.alsatix.doctime.diagnostic.model.BaseModel

import com.google.gson.annotations.SerializedName

@Keep
class ModelEcommerceAddPrescriptionResponse : BaseModel() {

    @SerializedName("data")
    var prescriptions: EcommercePrescription? = null
        private set
}
