/*
 * Gson and Java-serializable model of one star level and its percentage share, with Kotlin
 * defaults of 0 for both.
 */
package com.alsatix.doctime.doctorprofile.domain.model

import androidx.annotation.Keep

import java.io.Serializable

import com.google.gson.annotations.SerializedName

@Keep
data class ModelRatingPercentage(
    @SerializedName("star")
    var star: Int? = 0,
    @SerializedName("percentage")
    var percentage: Int? = 0
) : Serializable
