package com.alsatix.doctime.diagnostic.model.populartest

import androidx.annotation.Keep
import of.b_2

/**
 * isChecked and description carry no key annotation; description starts as placeholder text unless
 * set.
 */
@Keep
data class ModelPopularTest(

    @b_2("ref") val ref: String? = null,

    @b_2("name") val name: String? = null,

    @b_2("price_from") val priceFrom: Double? = null,

    @b_2("total_purchased") val totalPurchased: Int? = null,

    var isChecked: Boolean = false,

    var description: String? = "Dummy description text"
)
