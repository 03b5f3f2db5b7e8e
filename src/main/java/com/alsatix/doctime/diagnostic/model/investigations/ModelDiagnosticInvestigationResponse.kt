package com.alsatix.doctime.diagnostic.model.investigations

import androidx.annotation.Keep
import of.b_2

/**
 * Only message is nullable; the other three fields are declared non-null.
 */
@Keep
data class ModelDiagnosticInvestigationResponse(
    @b_2("data") val investigations: List<ModelInvestigations>,
    @b_2("links") val links: ModelLinks,
    @b_2("meta") val meta: ModelMeta,
    @b_2("message") val message: String?
)
