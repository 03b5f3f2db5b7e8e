package com.alsatix.doctime.models.ivc

import androidx.annotation.Keep
import qg.b_2

/**
 * This key is snake case, unlike the camelCase keys in sibling models.
 */
@Keep
data class ModelDataStressIndex(
    @b_2("stress_index") val stressIndex: Double?
)
