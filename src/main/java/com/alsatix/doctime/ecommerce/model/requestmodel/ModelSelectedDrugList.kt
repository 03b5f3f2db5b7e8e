/*
 * Request body for an order that carries the chosen drugs, the delivery location and the delivery
 * method id. Because it implements java.io.Serializable, serializing it succeeds only if
 * ModelSelectedDrug and ModelDeliveryLocation are serializable too.
 */
package com.alsatix.doctime.ecommerce.model.requestmodel

import androidx.annotation.Keep

import com.alsatix.doctime.ecommerce.model.ModelDeliveryLocation
import com.alsatix.doctime.ecommerce.model.ModelSelectedDrug

import java.io.Serializable

import com.google.gson.annotations.SerializedName

@Keep
class ModelSelectedDrugList : Serializable {

    /**
     * Defaults to an empty list, so a body built without newInstance sends an empty items array
     * rather than no items key.
     */
    @SerializedName("items")
    var selectedDrugList: List<ModelSelectedDrug> = ArrayList()

    /**
     * Stays null unless set, and Gson by default leaves null fields out of the JSON.
     */
    @SerializedName("delivery_location")
    var deliveryLocation: ModelDeliveryLocation? = null

    @SerializedName("delivery_method_id")
    var deliveryMethodId: Int? = null

    companion object {
        @JvmStatic
        fun newInstance(
            selectedDrugList: List<ModelSelectedDrug>,
            location: ModelDeliveryLocation?,
            methodId : Int?
        ): ModelSelectedDrugList {
            val modelBody = ModelSelectedDrugList()
            modelBody.selectedDrugList = selectedDrugList
            modelBody.deliveryLocation = location
            modelBody.deliveryMethodId = methodId
            return modelBody
        }
    }

    // Assigns the receiver's properties to themselves, so it changes nothing
    fun ModelSelectedDrugList.withData() {
        selectedDrugList = selectedDrugList
        deliveryLocation = deliveryLocation
        deliveryMethodId = deliveryMethodId
    }
}
