package com.alsatix.doctime.ui.dialogs.domain.model

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

import of.b_2

/**
 * Name and version are both nullable, so readers must handle missing values.
 */
@Keep
@Parcelize
data class AgreedLegal(
    @b_2("name")
    val name: String?,
    @b_2("version")
    val version: String?
): Parcelable
