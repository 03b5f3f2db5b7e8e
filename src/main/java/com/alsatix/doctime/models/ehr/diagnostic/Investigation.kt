/*
 * Describes an orderable investigation, which can bundle a nested "investigations" array of
 * PackageInvestigation entries.
 */
package com.alsatix.doctime.models.ehr.diagnostic

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The Int fields are nullable, so callers must handle a missing value rather than assume zero.
 */
@Keep
data class Investigation(

    @SerializedName("description")
    var description: String?,

    @SerializedName("has_in_cart")
    var hasInCart: Int?,

    @SerializedName("investigations")
    var investigations: List<PackageInvestigation>?,

    @SerializedName("name")
    var name: String?,

    @SerializedName("price_from")
    var priceFrom: Int?,

    @SerializedName("ref")
    var ref: String?
)
