/*
 * Holds the first, last, next and previous page URLs of a paged reply; any of them may be null.
 */
package com.alsatix.doctime.diagnostic.model.investigations

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ModelLinks (
    @SerializedName("first") val first: String?,
    @SerializedName("last") val last: String?,
    @SerializedName("next") val next: String?,
    @SerializedName("prev") val prev: String?
)
