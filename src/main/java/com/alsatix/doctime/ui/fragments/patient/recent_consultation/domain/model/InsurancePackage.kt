package com.alsatix.doctime.ui.fragments.patient.recent_consultation.domain.model

import androidx.annotation.Keep
import of.b_2

@Keep
data class InsurancePackage(
    @b_2("how_it_works")
    val howItWorks: String?,
    @b_2("how_to_claim")
    val howToClaim: String?,
    @b_2("identical_name")
    val identicalName: String?,
    @b_2("name")
    val name: String?,
    @b_2("organization")
    val organization: Organization?,
    @b_2("policy_number")
    val policyNumber: Any?,
    @b_2("status")
    val status: String?,
    @b_2("total_dependent")
    val totalDependent: Int?
)
