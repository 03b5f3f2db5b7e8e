package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import of.b_2

/**
 * Every field is nullable; a null isAuthenticated is neither true nor false.
 */
@Keep
data class Data(
    @b_2("accessed_at")
    val accessedAt: String?,
    @b_2("accessed_from")
    val accessedFrom: String?,
    @b_2("is_authenticated")
    val isAuthenticated: Boolean?
)
