/*
 * Holds a date string and two integer default-home settings, one for after and one for before that
 * date; absent JSON keys become null.
 */
package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DefaultHome(
    @SerializedName("date")
    val date: String?,
    @SerializedName("default_home_after_date")
    val defaultHomeAfterDate: Int?,
    @SerializedName("default_home_before_date")
    val defaultHomeBeforeDate: Int?
)
