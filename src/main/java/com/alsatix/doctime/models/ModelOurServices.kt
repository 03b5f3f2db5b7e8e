/*
 * Holds one service entry with titles, an untyped icon, a required discount and a search category.
 */
package com.alsatix.doctime.models

import androidx.annotation.Keep
import app.constants.SearchCategory

@Keep
data class ModelOurServices(
    var title: String = "",
    var titleBn: String? = null,
    var icon: Any? = null,
    var discount: Int,
    var value: Int? = null,
    val type: SearchCategory
)
