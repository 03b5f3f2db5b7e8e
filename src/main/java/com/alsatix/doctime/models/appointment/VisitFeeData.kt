/*
 * Holds a visit's fee breakdown from JSON: base and outbound fees, patient fees with and without
 * VAT, cashback, the amount payable from the wallet, the remaining balance and the platform
 * charge.
 */
package com.alsatix.doctime.models.appointment

import androidx.annotation.Keep
import com.alsatix.doctime.referral.model.Wallet
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Serializable lets this be stored in a Bundle, which also needs Wallet to be Serializable.
 * platformCharge is a primitive double with no default, so a missing key leaves it at 0.0.
 */
@Keep
data class VisitFeeData(
    @SerializedName("fee")
    val fee: Double? = null,

    @SerializedName("outbound_fee")
    val outboundFee: Double? = null,

    @SerializedName("fees_for_patient")
    val feesForPatient: Double? = null,

    @SerializedName("fees_for_patient_with_vat")
    val feesForPatientWithVat: Double? = null,

    @SerializedName("vat_amount")
    val vatAmount: Double? = null,

    @SerializedName("cashback")
    val cashback: Double? = null,

    @SerializedName("payable_from_wallet")
    val payableFromWallet: Double? = null,

    @SerializedName("remaining_balance")
    val remainingBalance: Double? = null,

    @SerializedName("wallet")
    val wallet: Wallet? = null,

    @SerializedName("platform_charge")
    val platformCharge: Double
) : Serializable
