package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import of.b_2

/**
 * src is nullable; callers must handle an icon with no source string.
 */
@Keep
data class Icon(
    @b_2("src")
    val src: String?
)
