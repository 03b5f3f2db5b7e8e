/*
 * Gson-mapped delivery option with a title, message, an icon given as a path or URL, and a numeric
 * id. Every field may be null.
 */
package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
data class DeliveryMethod(
    @SerializedName("title")
    var title: String?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("icon_path")
    var iconPath: String?,
    @SerializedName("icon_url")
    var iconUrl: String?,
    @SerializedName("delivery_method_id")
    var deliveryMethodId: Int?
) : Serializable
