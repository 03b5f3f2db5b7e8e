package com.alsatix.doctime.models.ehr.diagnostic

import androidx.annotation.Keep
import of.b_2

/**
 * Flags and prices are nullable Ints, so each needs a null check before use.
 */
@Keep
data class Investigation(

    @b_2("description")
    var description: String?,

    @b_2("has_in_cart")
    var hasInCart: Int?,

    @b_2("investigations")
    var investigations: List<PackageInvestigation>?,

    @b_2("name")
    var name: String?,

    @b_2("price_from")
    var priceFrom: Int?,

    @b_2("ref")
    var ref: String?
)
