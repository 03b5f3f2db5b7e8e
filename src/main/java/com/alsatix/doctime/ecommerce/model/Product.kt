package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import of.b_2
import java.io.Serializable

@Keep
data class Product(
    @b_2("added_cart_items")
    var cartItems: ArrayList<ModelCart>? = null,
    @b_2("product_ref", alternate = ["ref"])
    val productRef: String?,
    @b_2("product_name", alternate = ["name"])
    val productName: String?,
    @b_2("product_type")
    val productType: String?,
    @b_2("image_url")
    val imageUrl: String?,
    @b_2("manufacturer_id")
    val manufacturerId: Int? = -1,
    @b_2("manufacturer_name")
    val manufacturerName: String?,
    @b_2("dosage_form")
    val dosageForm: String?,
    @b_2("is_prescription_required")
    val isPrescriptionRequired: Boolean?,
    @b_2("generic_name")
    val genericName: String? = null
) : Serializable
