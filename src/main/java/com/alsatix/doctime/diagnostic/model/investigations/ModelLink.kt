/*
 * One entry of the links list in ModelMeta, holding a label, a target url and an active flag;
 * every field is nullable.
 */
package com.alsatix.doctime.diagnostic.model.investigations

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
data class ModelLink (
    @SerializedName("active") val active: Boolean?,
    @SerializedName("label") val label: String?,
    @SerializedName("url") val url: String?
            ) : Serializable
