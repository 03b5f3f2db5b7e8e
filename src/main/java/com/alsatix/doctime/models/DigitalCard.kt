package com.alsatix.doctime.models

import androidx.annotation.Keep
import of.b_2

/**
 * Kept from shrinking; the digital card value may be null.
 */
@Keep
data class DigitalCard(
    @b_2("digital_card")
    val digitalCard: String?
)
