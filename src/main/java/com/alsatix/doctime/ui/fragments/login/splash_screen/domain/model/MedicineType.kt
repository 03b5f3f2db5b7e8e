/*
 * Gson-parsed name and value pair; a key missing from the JSON leaves its field null.
 */
package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MedicineType(
    @field:SerializedName("name")
    val name: String?,
    @field:SerializedName("value")
    val value: String?
)
