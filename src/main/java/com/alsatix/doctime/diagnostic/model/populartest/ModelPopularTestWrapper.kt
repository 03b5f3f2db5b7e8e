package com.alsatix.doctime.diagnostic.model.populartest

import androidx.annotation.Keep
import of.b_2

/**
 * investigationCount falls back to 0, but popularTestList falls back to null, not empty.
 */
@Keep
data class ModelPopularTestWrapper(

    @b_2("most_purchased_investigations") var popularTestList: List<ModelPopularTest>? = null,

    @b_2("investigations_count") val investigationCount: Int = 0,

    )
