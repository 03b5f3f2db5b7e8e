package com.alsatix.doctime.models

import androidx.annotation.Keep
import of.b_2

/**
 * Every field is nullable, so display code must handle missing runs, balls or rate.
 */
@Keep
data class BatsmanStriker(
    @field:b_2("bat_balls")
    val batBalls: Int?,
    @field:b_2("bat_name")
    val batName: String?,
    @field:b_2("bat_runs")
    val batRuns: Int?,
    @field:b_2("bat_strike_rate")
    val batStrikeRate: Double?
)
