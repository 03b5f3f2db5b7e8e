/*
 * Uses the same JSON keys and types as BatsmanNonStriker, so either class can parse one batsman
 * object, and absent keys give null.
 */
package com.alsatix.doctime.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BatsmanStriker(
    @field:SerializedName("bat_balls")
    val batBalls: Int?,
    @field:SerializedName("bat_name")
    val batName: String?,
    @field:SerializedName("bat_runs")
    val batRuns: Int?,
    @field:SerializedName("bat_strike_rate")
    val batStrikeRate: Double?
)
