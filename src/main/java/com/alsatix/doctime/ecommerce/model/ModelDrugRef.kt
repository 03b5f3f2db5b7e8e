/*
 * Describes one drug reference from JSON, with a nested generic record and an others object. The
 * drug_name key maps to name.
 */
package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * isGeneric is nullable but starts false, and data class equality compares all seven fields.
 */
@Keep
data class ModelDrugRef(
    @SerializedName("ref")
    var ref: String? = null,
    @SerializedName("drug_ref")
    var drugRef: String? = null,
    @SerializedName("drug_name")
    var name: String? = null,
    @SerializedName("strength")
    var strength: String? = null,
    @SerializedName("generic")
    var generic: ModelGeneric? = null,
    @SerializedName("is_generic")
    var isGeneric: Boolean? = false,
    @SerializedName("others")
    var others: ModelOthers? = null,
) : Serializable
