/*
 * Holds one variation option of an item as read from JSON by Gson: its name, its id, and its
 * prices and discount.
 */
package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
class OsudPotro : Serializable {
    @SerializedName("variation_option_name")
    var variationOptionName: String? = ""

    @SerializedName("item_variation_option_id")
    var itemVariationOptionId: Int? = 0

    @SerializedName("regular_price")
    var regularPrice: Double? = 0.0

    @SerializedName("discount_percentage")
    var discountPercentage: Double? = 0.0

    @SerializedName("discount_amount")
    var discountAmount: Double? = 0.0

    @SerializedName("current_price")
    var currentPrice: Double? = 0.0

    var variationShortName: String? = ""
}
