package com.alsatix.doctime.doctorprofile.domain.model

import androidx.annotation.Keep

import com.alsatix.doctime.diagnostic.model.investigations.ModelLinks
import com.alsatix.doctime.diagnostic.model.investigations.ModelMeta

import of.b_2

/**
 * Only message lacks a default, so it must always be passed, even as null.
 */
@Keep
data class ModelReviewResponse(
    @b_2("data")
    var reviewsData: ModelReviewData? = null,
    @b_2("meta")
    val metadata: ModelMeta? = null,
    @b_2("links")
    val links: ModelLinks? = null,
    @b_2("message")
    val message: String?
)
