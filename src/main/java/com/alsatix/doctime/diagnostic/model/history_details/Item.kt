/*
 * Models one entry of a diagnostic order's details, read by Gson from a JSON object with four
 * optional keys.
 */
package com.alsatix.doctime.diagnostic.model.history_details

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.investigations.ModelInvestigations
import com.alsatix.doctime.diagnostic.model.lab.ModelLab
import com.google.gson.annotations.SerializedName
import report.ModelReport

/**
 * Every field is nullable, so a missing or null key becomes null here.
 */
@Keep
data class Item(
    @SerializedName("investigation")
    val investigation: ModelInvestigations?,
    @SerializedName("lab")
    val lab: ModelLab?,
    @SerializedName("price")
    val price: Double?,
    @SerializedName("report")
    val report: ModelReport?,
)
