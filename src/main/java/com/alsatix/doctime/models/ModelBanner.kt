package com.alsatix.doctime.models

import androidx.annotation.Keep
import of.b_2

/**
 * actionEndpoint and bgColor are Any?, so check their runtime type; isAds and isViewCountable are
 * Int flags defaulting to 0.
 */
@Keep
data class ModelBanner(
 @b_2("action_endpoint")
 val actionEndpoint: Any? = null,

 @b_2("bg_color") //bg_color
 val bgColor: Any? = null,

 @b_2("button")
 val button: ModelButton? = null,

 @b_2("id")
 val id: Int? = null,

 @b_2("image")
 val image: String? = null,

 @b_2("placement")
 val placement: String? = null,

 @b_2("analyticable_type")
 val analyticableType: String? = null,

 @b_2("is_ads")
 val isAds: Int = 0,

 @b_2("is_view_countable")
 val isViewCountable: Int = 0

)
