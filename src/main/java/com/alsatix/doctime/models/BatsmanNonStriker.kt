/*
 * Holds one batsman's name, balls, runs and strike rate, read by Gson from JSON, with null for any
 * absent key.
 */
package com.alsatix.doctime.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BatsmanNonStriker(
    @field:SerializedName("bat_balls")
    val batBalls: Int?,
    @field:SerializedName("bat_name")
    val batName: String?,
    @field:SerializedName("bat_runs")
    val batRuns: Int?,
    @field:SerializedName("bat_strike_rate")
    val batStrikeRate: Double?
)
