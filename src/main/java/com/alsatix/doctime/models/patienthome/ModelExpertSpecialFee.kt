/*
 * Holds an optional list of special fees and can clone itself through Gson, so changes to the copy
 * leave the source untouched.
 */
package com.alsatix.doctime.models.patienthome

import androidx.annotation.Keep
import com.google.gson.Gson
import com.alsatix.doctime.models.ModelSpecialFee
import java.io.Serializable

@Keep
class ModelExpertSpecialFee : Serializable {
    
    var special: ArrayList<ModelSpecialFee>? = null

    constructor(special: ArrayList<ModelSpecialFee>?) {
        this.special = special
    }

    /**
     * This constructor leaves special null.
     */
    constructor()

    // Copies the object by serializing it to JSON and parsing it back
    fun deepCopy(): ModelExpertSpecialFee {
        // Writing the object out as JSON and parsing it back builds a new list and new fee
        // objects.
        val serialized: String = Gson().toJson(this, ModelExpertSpecialFee::class.java)
        return Gson().fromJson(serialized, ModelExpertSpecialFee::class.java)
    }
}
