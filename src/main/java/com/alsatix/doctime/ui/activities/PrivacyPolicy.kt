package com.alsatix.doctime.ui.activities

import androidx.annotation.Keep
import of.b_2

/**
 * Kept through code shrinking. Every field is nullable, so any may be absent.
 */
@Keep
data class PrivacyPolicy(
    @field:b_2("agreed_at") val agreedAt: String?,
    @field:b_2("name") val name: String?,
    @field:b_2("version") val version: String?
)
