package com.alsatix.doctime.diagnostic.model.history_details

import androidx.annotation.Keep
import of.b_2

/**
 * All three fields are nullable; a partner may arrive without logo, name or ref.
 */
@Keep
data class Partner(
    @b_2("logo")
    val logo: String?,
    @b_2("name")
    val name: String?,
    @b_2("ref")
    val ref: String?
)
