/*
 * Carries a visit's fee inputs for Gson, each field nullable and null by default, with flags typed
 * as Int.
 */
package com.alsatix.doctime.models.appointment

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ModelVisitFee(
    val doctorId: Int? = null,
    val isSpecialFee: Int? = null,
    val specialtyId: Int? = null,
    val type: String? = null,
    val visitId: Int? = null,
    val isPatientSomeoneElse: Int? = null,
    val personId: Int? = null,
    val memberBenefit: Int? = null,
    val promoCodeId: Int? = null,
    val isSpecialist: Int? = null,
    val payFromWallet: Int?= null,
    @SerializedName("platform_charge_applicable")
    val platformChargeApplicable: Int?= null
)
