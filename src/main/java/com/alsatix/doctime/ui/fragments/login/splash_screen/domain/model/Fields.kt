/*
 * Response envelope that pairs a FieldsData payload under the JSON key data with a message string.
 */
package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Fields(
    @SerializedName("data")
    val fieldsData: FieldsData?,
    @SerializedName("message")
    val message: String?
)
