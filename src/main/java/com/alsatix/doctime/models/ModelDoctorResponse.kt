package com.alsatix.doctime.models

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.investigations.ModelLinks
import com.alsatix.doctime.diagnostic.model.investigations.ModelMeta
import of.b_2

@Keep
data class ModelDoctorResponse(
    @b_2("data")
    var doctors: List<ModelDoctor> = arrayListOf(),

    @b_2("meta")
    val metadata: ModelMeta? = null,

    @b_2("links")
    val links: ModelLinks? = null,

    @b_2("message")
    val message: String?
)
