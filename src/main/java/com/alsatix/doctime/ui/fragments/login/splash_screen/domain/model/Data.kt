/*
 * Gson-mapped access record: when and from where access happened, plus an authentication flag.
 */
package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from renaming or removing fields that Gson fills by reflection.
 */
@Keep
data class Data(
    @SerializedName("accessed_at")
    val accessedAt: String?,
    @SerializedName("accessed_from")
    val accessedFrom: String?,
    @SerializedName("is_authenticated")
    val isAuthenticated: Boolean?
)
