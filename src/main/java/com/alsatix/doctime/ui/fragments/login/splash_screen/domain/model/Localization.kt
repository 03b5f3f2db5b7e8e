package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import of.b_2

/**
 * The list may be null as well as empty, so treat both as having no entries.
 */
@Keep
data class Localization(
    @b_2("data") val localizationData: List<LocalizationData>?
)
