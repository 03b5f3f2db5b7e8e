package com.alsatix.doctime.ui.fragments.more.new_set_password.domain.model

import androidx.annotation.Keep
import json.JsonFieldName

/**
 * The request body holds only the contact, serialised under "contact".
 */
@Keep
data class OtpRequestPayload(
    @JsonFieldName("contact")
    val contact: String,
)
