/*
 * Models the data object of a diagnostic history detail: who ordered, the patient, the items and
 * payment, plus reference and status strings.
 */
package com.alsatix.doctime.diagnostic.model.history_details

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.place_order.Customer
import com.alsatix.doctime.diagnostic.model.place_order.ModelPatient
import com.google.gson.annotations.SerializedName

/**
 * These properties are non-null in Kotlin, yet Gson fills them by reflection, so an absent key can
 * still leave null.
 */
@Keep
data class ModelDiagnosticDetail(
    @SerializedName("customer")
    val customer: Customer,
    @SerializedName("items")
    val items: List<Item>,
    @SerializedName("payment")
    val payment: Payment,
    @SerializedName("ref")
    val ref: String,
    @SerializedName("visit_ref")
    val visitRef: String,
    @SerializedName("prescription_ref")
    val prescriptionRef: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("patient")
    val patient: ModelPatient,
)
