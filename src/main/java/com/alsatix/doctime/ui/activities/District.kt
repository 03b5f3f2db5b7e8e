/*
 * Gson fills a district's id and name from the JSON keys "id" and "name"; either may be null.
 */
package com.alsatix.doctime.ui.activities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class District(
        @field:SerializedName("id")
        val id: Int?,
        @field:SerializedName("name")
        val name: String?
)
