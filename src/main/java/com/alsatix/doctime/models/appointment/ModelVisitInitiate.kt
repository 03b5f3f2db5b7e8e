package com.alsatix.doctime.models.appointment

import androidx.annotation.Keep
import fz.b0_2
import fz.f0_2
import of.b_2

@Keep
data class ModelVisitInitiate(
    val doctorId: f0_2? = null,
    val type: f0_2? = null,
    val name: f0_2? = null,
    val age: f0_2? = null,
    val ageMonth: f0_2? = null,
    val weight: f0_2? = null,
    val gender: f0_2? = null,
    val isSomeone: f0_2? = null,
    val relationship: f0_2? = null,
    val attachment: Array<b0_2.c_2>? = null,
    val promoCodeId: f0_2? = null,
    val symptoms: f0_2? = null,
    val fee: f0_2? = null,
    val causes: f0_2? = null,
    val isFollowUpFee: f0_2? = null,
    val isSpecialFee: f0_2? = null,
    val membershipBenefit: f0_2? = null,
    val patientId: f0_2? = null,
    val specialtyId: f0_2? = null,
    val isSpecialist: f0_2? = null,
    val parentId: f0_2? = null,
    val reasonId: f0_2? = null,
    @b_2("visiting_method")
    val visitingMethod: f0_2? = null,
    @b_2("from_date")
    val fromDate: f0_2? = null,
    @b_2("to_date")
    val toDate: f0_2? = null,
    @b_2("pay_from_wallet")
    val payFromWallet: f0_2? = null,
)
