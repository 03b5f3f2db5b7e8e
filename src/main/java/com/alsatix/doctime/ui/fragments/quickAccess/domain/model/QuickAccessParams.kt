/*
 * Bundles a latitude, longitude and visit count with no JSON key names.
 */
package com.alsatix.doctime.ui.fragments.quickAccess.domain.model

import androidx.annotation.Keep

@Keep
data class QuickAccessParams(
    val lattitude:Double,
    val longitude:Double,
    val numberOfVisit:String
)
