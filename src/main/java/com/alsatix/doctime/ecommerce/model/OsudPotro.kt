package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import of.b_2
import java.io.Serializable

@Keep
class OsudPotro : Serializable {
    @b_2("variation_option_name")
    var variationOptionName: String? = ""

    @b_2("item_variation_option_id")
    var itemVariationOptionId: Int? = 0

    @b_2("regular_price")
    var regularPrice: Double? = 0.0

    @b_2("discount_percentage")
    var discountPercentage: Double? = 0.0

    @b_2("discount_amount")
    var discountAmount: Double? = 0.0

    @b_2("current_price")
    var currentPrice: Double? = 0.0

    /**
     * Only property without a b_2 name. Every field is nullable even though it has a default, so
     * readers must still null-check.
     */
    var variationShortName: String? = ""
}
