package com.alsatix.doctime.ehr.model

import androidx.annotation.Keep
import json.JsonFieldName

@Keep
data class DosageForm(
    @JsonFieldName("base_name")
    var baseName: String?,
    @JsonFieldName("icon_url")
    var iconUrl: String?,
    @JsonFieldName("name")
    var name: String?,
    @JsonFieldName("ref")
    var ref: String?,
    @JsonFieldName("short_name")
    var shortName: Any?
)
