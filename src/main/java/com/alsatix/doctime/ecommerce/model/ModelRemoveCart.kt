/*
 * Body for removing a cart. _method defaults to the string delete, and customerRef defaults to
 * null.
 */
package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ModelRemoveCart(
    @SerializedName("customer_ref")
    val customerRef: String? = null,
    @SerializedName("_method")
    val method: String = "delete",
)
