/*
 * Gson model for a reviews response, holding the review data, paging metadata, links and a
 * message. Each of these is nullable, so an absent key leaves it null.
 */
package com.alsatix.doctime.doctorprofile.domain.model

import androidx.annotation.Keep

import com.alsatix.doctime.diagnostic.model.investigations.ModelLinks
import com.alsatix.doctime.diagnostic.model.investigations.ModelMeta

import com.google.gson.annotations.SerializedName

@Keep
data class ModelReviewResponse(
    @SerializedName("data")
    var reviewsData: ModelReviewData? = null,
    @SerializedName("meta")
    val metadata: ModelMeta? = null,
    @SerializedName("links")
    val links: ModelLinks? = null,
    @SerializedName("message")
    val message: String?
)
