/*
 * Holds one insurance package that Gson reads from JSON. Each property is bound by @SerializedName
 * to its snake_case key.
 */
package com.alsatix.doctime.ui.fragments.patient.recent_consultation.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class InsurancePackage(
    @SerializedName("how_it_works")
    val howItWorks: String?,
    @SerializedName("how_to_claim")
    val howToClaim: String?,
    @SerializedName("identical_name")
    val identicalName: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("organization")
    val organization: Organization?,
    @SerializedName("policy_number")
    val policyNumber: Any?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("total_dependent")
    val totalDependent: Int?
)
