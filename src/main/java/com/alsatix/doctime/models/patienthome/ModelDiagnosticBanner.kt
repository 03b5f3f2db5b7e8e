/*
 * Holds the fixed texts, Int image, amount and investigation reference for one diagnostic banner.
 */
package com.alsatix.doctime.models.patienthome

import androidx.annotation.Keep

@Keep
data class ModelDiagnosticBanner(
    val title: String, val subtitle: String,
    val buttonText: String, val image: Int,
    val amount: Double, val investigationRef: String
)
