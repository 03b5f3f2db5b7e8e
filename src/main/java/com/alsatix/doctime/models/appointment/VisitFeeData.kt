package com.alsatix.doctime.models.appointment

import androidx.annotation.Keep
import com.alsatix.doctime.referral.model.Wallet
import java.io.Serializable
import of.JsonFieldName

/**
 * Serializable, so a non-null wallet must itself be serializable. platformCharge has no default
 * and must always be given, while every other amount defaults to null.
 */
@Keep
data class VisitFeeData(
    @JsonFieldName("fee")
    val fee: Double? = null,

    @JsonFieldName("outbound_fee")
    val outboundFee: Double? = null,

    @JsonFieldName("fees_for_patient")
    val feesForPatient: Double? = null,

    @JsonFieldName("fees_for_patient_with_vat")
    val feesForPatientWithVat: Double? = null,

    @JsonFieldName("vat_amount")
    val vatAmount: Double? = null,

    @JsonFieldName("cashback")
    val cashback: Double? = null,

    @JsonFieldName("payable_from_wallet")
    val payableFromWallet: Double? = null,

    @JsonFieldName("remaining_balance")
    val remainingBalance: Double? = null,

    @JsonFieldName("wallet")
    val wallet: Wallet? = null,

    @JsonFieldName("platform_charge")
    val platformCharge: Double
) : Serializable
