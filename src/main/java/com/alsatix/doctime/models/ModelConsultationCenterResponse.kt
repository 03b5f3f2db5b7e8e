/*
 * Gson-mapped list response: consultation centers under "data", plus the response's "meta" and
 * "links" objects.
 */
package com.alsatix.doctime.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.diagnostic.model.investigations.ModelLinks
import com.alsatix.doctime.diagnostic.model.investigations.ModelMeta

/**
 * The list defaults to empty, so a response without a "data" key yields an empty list rather than
 * null.
 */
@Keep
data class ModelConsultationCenterResponse(

	@field:SerializedName("data")
	var consultationCenterList: List<ModelConsultationCenter> = listOf(),

	@field:SerializedName("meta")
	val metadata: ModelMeta? = null,

	@field:SerializedName("links")
	val links: ModelLinks? = null
) : BaseModel()
