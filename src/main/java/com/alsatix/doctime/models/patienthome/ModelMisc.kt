/*
 * Pairs a title, an Int icon and a counter with an optional list of visits.
 */
package com.alsatix.doctime.models.patienthome

import androidx.annotation.Keep
import com.alsatix.doctime.models.ModelVisit

@Keep
data class ModelMisc(
    var title: String,
    var icon: Int,
    var counter: Int,
    var visits: List<ModelVisit>?
)
