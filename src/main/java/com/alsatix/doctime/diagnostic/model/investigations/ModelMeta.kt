/*
 * Carries paging data for a list reply: the current and last page, the from/to range, page size
 * and total, page links, specialist and experienced counts, and the current sorting.
 */
package com.alsatix.doctime.diagnostic.model.investigations

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Implements Serializable like its ModelLink entries, and every field is nullable, so absent keys
 * stay null.
 */
@Keep
data class ModelMeta(
    @SerializedName("current_page") val currentPage: Int?,
    @SerializedName("from") val from: Int?,
    @SerializedName("last_page") val lastPage: Int?,
    @SerializedName("links") val links: List<ModelLink>?,
    @SerializedName("path") val path: String?,
    @SerializedName("per_page") val perPage: Int?,
    @SerializedName("to") val to: Int?,
    @SerializedName("total") val total: Int?,
    @SerializedName("specialist_count") val specialistCount: Int?,
    @SerializedName("experienced_count") val experiencedCount: Int?,
    @SerializedName("current_sorting") val currentSorting: String?
) : Serializable
