/*
 * Holds a medicine quote that Gson reads from snake_case JSON. It sorts drugs into available,
 * unavailable and partner-unavailable lists, and every field is nullable in case a key is absent.
 */
package com.alsatix.doctime.ui.fragments.quickAccess.domain.model

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
@Suppress("unused")
data class Medicine(
    @SerializedName("available_drugs")
    val availableDrugs: List<DrugDetails>?,
    @SerializedName("discounted_amount")
    val discountedAmount: Double?,
    @SerializedName("original_amount")
    val originalAmount: Double?,
    @SerializedName("partner_unavailable_drugs")
    val partnerUnavailableDrugs: List<DrugDetails>?,
    @SerializedName("unavailable_drugs")
    val unavailableDrugs: List<DrugDetails>?,
    @SerializedName("visit_ref")
    val visitRef: Int?,
):Serializable
