package com.alsatix.doctime.ui.dialogs.domain.model

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Parcelable, so it can be put in a Bundle or Intent.
 */
@Keep
@Parcelize
data class AgreeLegalsResponse(
    val message: String
):Parcelable
