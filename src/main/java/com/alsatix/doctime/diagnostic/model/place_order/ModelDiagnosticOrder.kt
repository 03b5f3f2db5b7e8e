package com.alsatix.doctime.diagnostic.model.place_order

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.history_details.Item
import of.b_2

/**
 * The property orders is tagged "items" and holds history_details Item values; createdAt stays an
 * unparsed string.
 */
@Keep
data class ModelDiagnosticOrder(
    @b_2("customer") val customer: Customer?,
    @b_2("patient") val patient: ModelPatient?,
    @b_2("ref") val ref:String?,
    @b_2("status") val status: String?,
    @b_2("trx_id") val trxId:String?,
    @b_2("created_at") val createdAt:String?,
    @b_2("items") val orders:List<Item>?
)
