package com.alsatix.doctime.ui.dialogs.domain.model

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

@Keep
@Parcelize
data class AgreeLegalsPayload(
    @SerializedName("agreed_legals")
    val agreedLegals: List<AgreedLegal?>?
): Parcelable
