/*
 * Describes an insurance package parsed by Gson, each property mapped from the snake_case key
 * named in its annotation.
 */
package com.alsatix.doctime.subscription.insurance_activation.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is nullable because a key missing from the JSON leaves it null; Java
 * serialization of this class also needs Organization to be Serializable.
 */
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
    val policyNumber: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("total_dependent")
    val totalDependent: Int?
): Serializable
