package com.alsatix.doctime.ui.fragments.more.new_set_password.domain.model

import androidx.annotation.Keep
import json.JsonFieldName

/**
 * token is nullable, so callers must check it before use.
 */
@Keep
data class VerificationResponseData(
    @JsonFieldName("token")
    val token: String?
)
