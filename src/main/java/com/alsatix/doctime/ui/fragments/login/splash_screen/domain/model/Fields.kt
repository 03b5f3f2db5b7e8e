package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import of.b_2

/**
 * fieldsData and message may each be null independently; check both before use.
 */
@Keep
data class Fields(
    @b_2("data")
    val fieldsData: FieldsData?,
    @b_2("message")
    val message: String?
)
