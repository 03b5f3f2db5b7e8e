/*
 * Holds an optional message parsed from the JSON key "message".
 */
package com.alsatix.doctime.ui.dialogs.domain.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class SuccessResponse(@SerializedName("message")
                           val message:String?)
