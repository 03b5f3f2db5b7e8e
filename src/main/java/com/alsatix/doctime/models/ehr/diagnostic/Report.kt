package com.alsatix.doctime.models.ehr.diagnostic

import androidx.annotation.Keep
import of.b_2

@Keep
data class Report(
  @b_2("file_extension")
  var fileExtension: String?,
  @b_2("file_name")
  var fileName: String?,
  @b_2("uploaded_at")
  var uploadedAt: String?,
  @b_2("url")
  var url: String?
)
