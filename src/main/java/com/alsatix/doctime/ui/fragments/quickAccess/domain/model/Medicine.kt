package com.alsatix.doctime.ui.fragments.quickAccess.domain.model

import androidx.annotation.Keep
import java.io.Serializable
import of.b_2

@Keep
@Suppress("unused")
data class Medicine(
    @b_2("available_drugs")
    val availableDrugs: List<DrugDetails>?,
    @b_2("discounted_amount")
    val discountedAmount: Double?,
    @b_2("original_amount")
    val originalAmount: Double?,
    @b_2("partner_unavailable_drugs")
    val partnerUnavailableDrugs: List<DrugDetails>?,
    @b_2("unavailable_drugs")
    val unavailableDrugs: List<DrugDetails>?,
    @b_2("visit_ref")
    val visitRef: Int?,
):Serializable
