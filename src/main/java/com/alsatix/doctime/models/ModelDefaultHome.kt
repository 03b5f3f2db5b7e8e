package com.alsatix.doctime.models

import androidx.annotation.Keep
import of.b_2

/**
 * Kotlin callers must supply all three values; none is nullable or has a default.
 */
@Keep
data class ModelDefaultHome(
    @b_2("date")
    val date: String,
    @b_2("default_home_after_date")
    val defaultHomeAfterDate: Int,
    @b_2("default_home_before_date")
    val defaultHomeBeforeDate: Int
)
