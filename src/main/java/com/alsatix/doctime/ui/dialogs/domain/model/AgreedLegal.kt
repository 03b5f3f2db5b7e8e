package com.alsatix.doctime.ui.dialogs.domain.model

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

/**
 * Name and version are both nullable, so readers must handle missing values.
 */
@Keep
@Parcelize
data class AgreedLegal(
    @SerializedName("name")
    val name: String?,
    @SerializedName("version")
    val version: String?
): Parcelable
