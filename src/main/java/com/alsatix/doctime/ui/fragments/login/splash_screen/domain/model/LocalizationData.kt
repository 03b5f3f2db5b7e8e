package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import of.b_2

/**
 * Any field may be null, including key and locale.
 */
@Keep
data class LocalizationData(
    @b_2("group") val group: String?,
    @b_2("key") val key: String?,
    @b_2("locale") val locale: String?,
    @b_2("value") val value: String?
)
