/*
 * Groups a JSON investigation quote: investigations split into available and unavailable lists,
 * candidate labs, and original and discounted totals, each nullable.
 */
package com.alsatix.doctime.ui.fragments.quickAccess.domain.model

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Java serialization of this object needs InvestigationDetails and Lab to be Serializable as well,
 * which they are.
 */
@Keep
data class Investigation(
    @SerializedName("available_investigations") val availableInvestigations: List<InvestigationDetails>?,
    @SerializedName("available_labs") val availableLabs: List<Lab?>?,
    @SerializedName("discounted_amount") val discountedAmount: Double?,
    @SerializedName("max_lab_commission") val maxLabCommission: Any?,
    @SerializedName("min_lab_commission") val minLabCommission: Any?,
    @SerializedName("original_amount") val originalAmount: Double?,
    @SerializedName("unavailable_investigations") val unavailableInvestigations: List<InvestigationDetails?>?
): Serializable
