package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import of.b_2

/**
 * Both date offsets are nullable Ints; callers must treat null apart from zero.
 */
@Keep
data class DefaultHome(
    @b_2("date")
    val date: String?,
    @b_2("default_home_after_date")
    val defaultHomeAfterDate: Int?,
    @b_2("default_home_before_date")
    val defaultHomeBeforeDate: Int?
)
