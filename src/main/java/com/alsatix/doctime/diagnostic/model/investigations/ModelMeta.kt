package com.alsatix.doctime.diagnostic.model.investigations

import androidx.annotation.Keep
import java.io.Serializable
import of.b_2

/**
 * Every field is nullable, so page numbers and counts need a fallback before comparing currentPage
 * with lastPage.
 */
@Keep
data class ModelMeta(
    @b_2("current_page") val currentPage: Int?,
    @b_2("from") val from: Int?,
    @b_2("last_page") val lastPage: Int?,
    @b_2("links") val links: List<ModelLink>?,
    @b_2("path") val path: String?,
    @b_2("per_page") val perPage: Int?,
    @b_2("to") val to: Int?,
    @b_2("total") val total: Int?,
    @b_2("specialist_count") val specialistCount: Int?,
    @b_2("experienced_count") val experiencedCount: Int?,
    @b_2("current_sorting") val currentSorting: String?
) : Serializable
