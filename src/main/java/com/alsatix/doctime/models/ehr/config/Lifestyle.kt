package com.alsatix.doctime.models.ehr.config

import androidx.annotation.Keep
import of.b_2

/**
 * Either list may be null, so check before iterating.
 */
@Keep
data class Lifestyle(
    @b_2("exercises")
    var exercises: List<String>?,
    @b_2("types")
    var types: List<String>?
) {

}
