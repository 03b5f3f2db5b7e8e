/*
 * Holds a list of doctors from the data key, alongside the meta, links and message values from the
 * same JSON object.
 */
package com.alsatix.doctime.models

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.investigations.ModelLinks
import com.alsatix.doctime.diagnostic.model.investigations.ModelMeta
import com.google.gson.annotations.SerializedName

/**
 * doctors is a var, so the list can be replaced after parsing.
 */
@Keep
data class ModelDoctorResponse(
    @SerializedName("data")
    var doctors: List<ModelDoctor> = arrayListOf(),

    @SerializedName("meta")
    val metadata: ModelMeta? = null,

    @SerializedName("links")
    val links: ModelLinks? = null,

    @SerializedName("message")
    val message: String?
)
