/*
 * Holds one bowler's figures, read by Gson from snake_case JSON keys; any missing key leaves its
 * field null.
 */
package com.alsatix.doctime.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class BowlerStriker(
    @SerializedName("bowl_name") val bowlName: String?,
    @SerializedName("bowl_overs") val bowlOvers: Double?,
    @SerializedName("bowl_runs") val bowlRuns: Int?,
    @SerializedName("bowl_wickets") val bowlWickets: Int?
)
