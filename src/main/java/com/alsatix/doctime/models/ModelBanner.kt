/*
 * Describes one banner parsed from JSON: image, placement, an optional button and action endpoint,
 * plus integer flags for ads and view counting.
 */
package com.alsatix.doctime.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ModelBanner(
 @SerializedName("action_endpoint")
 val actionEndpoint: Any? = null,

 @SerializedName("bg_color") //bg_color
 val bgColor: Any? = null,

 @SerializedName("button")
 val button: ModelButton? = null,

 @SerializedName("id")
 val id: Int? = null,

 @SerializedName("image")
 val image: String? = null,

 @SerializedName("placement")
 val placement: String? = null,

 @SerializedName("analyticable_type")
 val analyticableType: String? = null,

 @SerializedName("is_ads")
 val isAds: Int = 0,

 @SerializedName("is_view_countable")
 val isViewCountable: Int = 0

)
