/*
 * Describes a product as Gson reads it from JSON, together with any cart items attached to it. Two
 * fields accept shorter alternate keys.
 */
package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class Product(
    @SerializedName("added_cart_items")
    var cartItems: ArrayList<ModelCart>? = null,
    @SerializedName("product_ref", alternate = ["ref"])
    val productRef: String?,
    @SerializedName("product_name", alternate = ["name"])
    val productName: String?,
    @SerializedName("product_type")
    val productType: String?,
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("manufacturer_id")
    val manufacturerId: Int? = -1,
    @SerializedName("manufacturer_name")
    val manufacturerName: String?,
    @SerializedName("dosage_form")
    val dosageForm: String?,
    @SerializedName("is_prescription_required")
    val isPrescriptionRequired: Boolean?,
    @SerializedName("generic_name")
    val genericName: String? = null
) : Serializable
