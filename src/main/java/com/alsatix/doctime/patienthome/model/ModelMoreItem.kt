/*
 * An immutable menu entry with a required type, optional display fields and a HomeMenuSection;
 * @Keep protects it from shrinking.
 */
package com.alsatix.doctime.patienthome.model

import androidx.annotation.Keep
import app.constants.HomeMenuSection

@Keep
data class ModelMoreItem(
    val type: String,
    val title: String? = null,
    val image: Int? = null,
    val section: String? = null,
    val itemIdentifier: HomeMenuSection? = null
)
