/*
 * Gson-mapped token record that links a token to its parentToken and carries a used flag.
 */
package com.alsatix.doctime.models.ivc

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so absent JSON keys stay null.
 */
@Keep
data class ModelToken(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("parentToken")
    val parentToken: String?,
    @SerializedName("token")
    val token: String?,
    @SerializedName("used")
    val used: Boolean?
)
