/*
 * Models a paged investigation reply: items under data, with non-null links and meta for
 * navigation and counts, plus an optional message.
 */
package com.alsatix.doctime.diagnostic.model.investigations

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ModelDiagnosticInvestigationResponse(
    @SerializedName("data") val investigations: List<ModelInvestigations>,
    @SerializedName("links") val links: ModelLinks,
    @SerializedName("meta") val meta: ModelMeta,
    @SerializedName("message") val message: String?
)
