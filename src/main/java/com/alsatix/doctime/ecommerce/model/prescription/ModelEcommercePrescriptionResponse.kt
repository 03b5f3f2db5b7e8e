/*
 * Wraps the prescription list reply, reading the prescriptions from the JSON key data; the list
 * stays null when no data is present.
 */
package com.alsatix.doctime.ecommerce.model.prescription

import androidx.annotation.Keep

import com.alsatix.doctime.diagnostic.model.BaseModel

import com.google.gson.annotations.SerializedName

@Keep
class ModelEcommercePrescriptionResponse : BaseModel() {

    @SerializedName("data")
    var prescriptions: List<EcommercePrescription>? = null
        private set

}
