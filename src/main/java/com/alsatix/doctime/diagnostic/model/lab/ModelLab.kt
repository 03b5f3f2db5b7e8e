package com.alsatix.doctime.diagnostic.model.lab

import androidx.annotation.Keep
import java.io.Serializable
import serialization.JsonFieldName

/**
 * A plain class, not a data class, so equality and hashCode go by identity, not these fields.
 */
@Keep
class ModelLab (

    @JsonFieldName("logo")
    val logo: String? = null,

    @JsonFieldName("name")
    val name: String? = null,

    @JsonFieldName("partner")
    val partner: Partner? = null,

    @JsonFieldName("ref")
    val ref: String? = null


): Serializable
