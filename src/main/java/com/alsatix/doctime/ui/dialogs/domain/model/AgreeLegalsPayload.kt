package com.alsatix.doctime.ui.dialogs.domain.model

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

import of.b_2

@Keep
@Parcelize
data class AgreeLegalsPayload(
    @b_2("agreed_legals")
    val agreedLegals: List<AgreedLegal?>?
): Parcelable
