/*
 * Holds the metadata of one uploaded diagnostic report file, which Gson maps from snake_case JSON
 * keys.
 */
package com.alsatix.doctime.models.ehr.diagnostic

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Report(
  @SerializedName("file_extension")
  var fileExtension: String?,
  @SerializedName("file_name")
  var fileName: String?,
  @SerializedName("uploaded_at")
  var uploadedAt: String?,
  @SerializedName("url")
  var url: String?
)
