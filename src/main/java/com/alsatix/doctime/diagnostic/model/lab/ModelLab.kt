/*
 * Holds a lab's logo, name, Partner and ref as Gson reads them; every field is nullable and
 * defaults to null.
 */
package com.alsatix.doctime.diagnostic.model.lab

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * As a plain class rather than a data class, equals compares identity.
 */
@Keep
class ModelLab (

    @SerializedName("logo")
    val logo: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("partner")
    val partner: Partner? = null,

    @SerializedName("ref")
    val ref: String? = null


): Serializable
