/*
 * Describes one requested drug as Gson reads it: its name, generic name, dosage form, strength and
 * references, plus nested generic and others objects. Every field is mutable and nullable. The
 * class is Serializable.
 */
package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
class ModelRequestedItem : Serializable {
    @SerializedName("dosage_form")
    var dosageForm: String? = null

    @SerializedName("drug_name")
    var drugName: String? = null

    @SerializedName("drug_ref")
    var drugRef: String? = null

    @SerializedName("generic")
    var generic: ModelGeneric? = null

    @SerializedName("generic_name")
    var genericName: String? = null

    @SerializedName("others")
    var others: ModelOthers? = null

    @SerializedName("ref")
    var ref: String? = null

    @SerializedName("strength")
    var strength: String? = null

    /**
     * Gson can use the no-arg constructor, so false survives when is_generic is absent. An
     * explicit JSON null still sets it to null.
     */
    @SerializedName("is_generic")
    var isGeneric: Boolean? = false
}
