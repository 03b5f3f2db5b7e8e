package com.alsatix.doctime.models

import androidx.annotation.Keep
import of.b_2

/**
 * Same fields as BatsmanStriker, and all are nullable, so each may be absent.
 */
@Keep
data class BatsmanNonStriker(
    @field:b_2("bat_balls")
    val batBalls: Int?,
    @field:b_2("bat_name")
    val batName: String?,
    @field:b_2("bat_runs")
    val batRuns: Int?,
    @field:b_2("bat_strike_rate")
    val batStrikeRate: Double?
)
