/*
 * Gson maps a diagnostic order here: nested customer and patient, identifiers, status, timestamp
 * and items, each nullable.
 */
package com.alsatix.doctime.diagnostic.model.place_order

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.history_details.Item
import com.google.gson.annotations.SerializedName

/**
 * The field orders is filled from the JSON key items and uses the history_details Item type.
 */
@Keep
data class ModelDiagnosticOrder(
    @SerializedName("customer") val customer: Customer?,
    @SerializedName("patient") val patient: ModelPatient?,
    @SerializedName("ref") val ref:String?,
    @SerializedName("status") val status: String?,
    @SerializedName("trx_id") val trxId:String?,
    @SerializedName("created_at") val createdAt:String?,
    @SerializedName("items") val orders:List<Item>?
)
