/*
 * Holds one document record parsed by Gson from the same six JSON keys as the doctor variant;
 * @Keep keeps the class through shrinking so Gson can still fill it reflectively.
 */
package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PaymentTermsForPatient(
    @field:SerializedName("content")
    val content: String?,
    @field:SerializedName("file_path")
    val filePath: String?,
    @field:SerializedName("id")
    val id: Int?,
    @field:SerializedName("name")
    val name: String?,
    @field:SerializedName("title")
    val title: String?,
    @field:SerializedName("version")
    val version: String?
)
