package com.alsatix.doctime.ui.fragments.patient.recent_consultation.domain.model

import androidx.annotation.Keep
import of.b_2

/**
 * All paging numbers may be null, so check them before arithmetic such as comparing currentPage
 * with lastPage.
 */
@Keep
data class Meta(
    @b_2("current_page")
    val currentPage: Int?,
    @b_2("from")
    val from: Int?,
    @b_2("last_page")
    val lastPage: Int?,
    @b_2("links")
    val links: List<Link>?,
    @b_2("path")
    val path: String?,
    @b_2("per_page")
    val perPage: Int?,
    @b_2("to")
    val to: Int?,
    @b_2("total")
    val total: Int?
)
