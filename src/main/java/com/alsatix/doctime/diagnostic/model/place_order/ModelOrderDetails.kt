package com.alsatix.doctime.diagnostic.model.place_order

import androidx.annotation.Keep
import of.b_2

/**
 * patient is the only argument with no default; the others start as null. Equality also compares
 * patient by reference, because ModelPatient is not a data class.
 */
@Keep
data class ModelOrderDetails(
    @b_2("ref")
    var ref: String? = null,
    @b_2("visit_ref")
    var visitRef: String? = null,
    @b_2("prescription_ref")
    var prescriptionRef: String? = null,
    @b_2("amount")
    var amount: Double? = null,
    @b_2("total_amount")
    var totalAmount: Double? = null,
    @b_2("trx_id")
    var trxId: String? = null,
    @b_2("status")
    var status: String? = null,
    @b_2("created_at")
    var createdat: String? = null,
    @b_2("from_wallet")
    var fromWallet: Double? = null,
    @b_2("vat_amount")
    var vatAmount: Double? = null,
    @b_2("payment_status")
    var paymentStatus: String? = null,
    @b_2("is_fully_paid_from_wallet")
    var idFullyPaidFromWallet: Boolean? = null,
    @b_2("promo_code_usages_id")
    var promoUsagesId: Int? = null,
    @b_2("customer")
    var customer: Customer? = null,
    @b_2("patient")
    var patient: ModelPatient
)
