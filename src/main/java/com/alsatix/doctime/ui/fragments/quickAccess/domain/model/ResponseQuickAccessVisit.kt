/*
 * Wraps the JSON "data" array of visits, and the list stays null when that key is missing.
 */
package com.alsatix.doctime.ui.fragments.quickAccess.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
@Suppress("unused")
data class ResponseQuickAccessVisit(
    @SerializedName("data")
    val quickAccessVisit: List<QuickAccessVisitData>?
)
