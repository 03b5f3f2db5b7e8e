package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import of.b_2

@Keep
data class MaritalStatu(
    @b_2("name") val name: String?,
    @b_2("value") val value: String?
)
