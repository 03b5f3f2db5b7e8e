package com.alsatix.doctime.models

import androidx.annotation.Keep

import of.b_2

/**
 * All fields are nullable, so missing keys leave them null.
 */
@Keep
data class BowlerStriker(
    @b_2("bowl_name") val bowlName: String?,
    @b_2("bowl_overs") val bowlOvers: Double?,
    @b_2("bowl_runs") val bowlRuns: Int?,
    @b_2("bowl_wickets") val bowlWickets: Int?
)
