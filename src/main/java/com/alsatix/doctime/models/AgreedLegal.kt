package com.alsatix.doctime.models

import androidx.annotation.Keep
import of.b_2

/**
 * Both fields are mutable and non-null, so an instance can be updated in place.
 */
@Keep
data class AgreedLegal(
    @field:b_2("name")
    var name: String,
    @field:b_2("version")
    var version: String
)
