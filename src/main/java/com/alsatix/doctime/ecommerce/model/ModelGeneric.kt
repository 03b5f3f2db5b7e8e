/*
 * Holds a generic drug's reference text, such as composition, dosage, interactions, side effects
 * and storage, as nullable strings read by Gson from matching snake_case JSON keys.
 */
package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Every field is public, mutable and starts null, so any key missing from the JSON stays null and
 * readers must check each field.
 */
@Keep
class ModelGeneric : Serializable {
    @SerializedName("composition")
    var composition: String? = null

    @SerializedName("contraindications")
    var contraindications: String? = null

    @SerializedName("dosage")
    var dosage: String? = null

    @SerializedName("drug_class")
    var drugClass: String? = null

    @SerializedName("indications")
    var indications: String? = null

    @SerializedName("interaction")
    var interaction: String? = null

    /**
     * name is this generic's own name, separate from the drug_name key that ModelDrugRef maps to
     * its name.
     */
    @SerializedName("name")
    var name: String? = null

    @SerializedName("overdose_effects")
    var overdoseEffects: String? = null

    @SerializedName("pediatric_use")
    var pediatricUse: String? = null

    @SerializedName("pharmacology")
    var pharmacology: String? = null

    @SerializedName("reconstitution")
    var reconstitution: String? = null

    @SerializedName("ref")
    var ref: String? = null

    @SerializedName("side_effects")
    var sideEffects: String? = null

    @SerializedName("storage_condition")
    var storageCondition: String? = null
}
