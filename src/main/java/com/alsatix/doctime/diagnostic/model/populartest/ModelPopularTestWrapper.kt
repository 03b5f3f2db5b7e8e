/*
 * Holds the most-purchased test list and a count of investigations.
 */
package com.alsatix.doctime.diagnostic.model.populartest

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The list is null when absent and the count defaults to zero; neither value is derived from the
 * other.
 */
@Keep
data class ModelPopularTestWrapper(

    @SerializedName("most_purchased_investigations") var popularTestList: List<ModelPopularTest>? = null,

    @SerializedName("investigations_count") val investigationCount: Int = 0,

    )
