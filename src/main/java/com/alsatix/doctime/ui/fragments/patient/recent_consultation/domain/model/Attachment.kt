/*
 * Gson-decoded attachment record made of an id plus its source and type as raw strings.
 */
package com.alsatix.doctime.ui.fragments.patient.recent_consultation.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var, so missing JSON keys decode to null.
 */
@Keep
data class Attachment(
    @SerializedName("id")
    var id: Int?,
    @SerializedName("src")
    var src: String?,
    @SerializedName("type")
    var type: String?
)
