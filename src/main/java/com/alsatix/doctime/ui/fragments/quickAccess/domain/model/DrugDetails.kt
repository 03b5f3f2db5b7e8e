/*
 * One drug entry parsed from JSON; every field is nullable, so an absent key leaves null.
 */
package com.alsatix.doctime.ui.fragments.quickAccess.domain.model

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinking from renaming the fields Gson fills by reflection.
 */
@Keep
data class DrugDetails(
    @SerializedName("drug_name") val drugName: String?,
    @SerializedName("drug_ref") val drugRef: String?,
    @SerializedName("item_variation_id") val itemVariationId: Any?,
    @SerializedName("strength") val strength: String?,
    @SerializedName("visit_ref") val visitRef: Int?
): Serializable
