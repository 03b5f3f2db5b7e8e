package com.alsatix.doctime.diagnostic.model.history_details

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.place_order.Customer
import com.alsatix.doctime.diagnostic.model.place_order.ModelPatient
import of.b_2

@Keep
data class ModelDiagnosticDetail(
    @b_2("customer")
    val customer: Customer,
    @b_2("items")
    val items: List<Item>,
    @b_2("payment")
    val payment: Payment,
    @b_2("ref")
    val ref: String,
    @b_2("visit_ref")
    val visitRef: String,
    @b_2("prescription_ref")
    val prescriptionRef: String,
    @b_2("status")
    val status: String,
    @b_2("created_at")
    val createdAt: String,
    @b_2("patient")
    val patient: ModelPatient,
)
