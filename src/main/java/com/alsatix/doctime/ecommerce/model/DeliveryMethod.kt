package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import java.io.Serializable
import of.b_2

/**
 * All fields are nullable, so any of them may be missing.
 */
@Keep
data class DeliveryMethod(
    @b_2("title")
    var title: String?,
    @b_2("message")
    var message: String?,
    @b_2("icon_path")
    var iconPath: String?,
    @b_2("icon_url")
    var iconUrl: String?,
    @b_2("delivery_method_id")
    var deliveryMethodId: Int?
) : Serializable
