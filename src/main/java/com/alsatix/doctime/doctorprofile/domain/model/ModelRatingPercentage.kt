package com.alsatix.doctime.doctorprofile.domain.model

import androidx.annotation.Keep

import java.io.Serializable

import of.b_2

/**
 * Both fields default to 0 but still accept null.
 */
@Keep
data class ModelRatingPercentage(
    @b_2("star")
    var star: Int? = 0,
    @b_2("percentage")
    var percentage: Int? = 0
) : Serializable
