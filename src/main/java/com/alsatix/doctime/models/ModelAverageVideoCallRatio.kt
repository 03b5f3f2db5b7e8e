/*
 * Mirrors a nested JSON payload of average video call figures, split into an all_time section and
 * an n_days section. Each section holds a minutes average and a percentage value, both paired with
 * a status string. Gson fills the private fields by reflection using the SerializedName keys, and
 * the outer class exposes only the two top-level sections through getters and setters.
 */
package com.alsatix.doctime.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class ModelAverageVideoCallRatio {

    @SerializedName("all_time")
    private var allTimeRation: AllTimeRatio? = null

    @SerializedName("n_days")
    private var nDaysRation: NDaysRatio? = null

    /**
     * The nested fields are private and have no accessors, so callers can pass these section
     * objects around but cannot read their values.
     */
    inner class AllTimeRatio {

        @SerializedName("minutes")
        private var minutes: MinutesRatio? = null

        @SerializedName("percentage")
        private var percentage: PercentageRatio? = null
    }

    inner class NDaysRatio {

        /**
         * Day count sent alongside the n_days figures; null when the key is absent from the JSON.
         */
        @SerializedName("days")
        private var days: Int? = null

        @SerializedName("minutes")
        private var minutes: MinutesRatio? = null

        @SerializedName("percentage")
        private var percentage: PercentageRatio? = null
    }

    inner class MinutesRatio {

        @SerializedName("avg")
        private var avg: Double? = null

        @SerializedName("status")
        private var status: String? = null
    }

    inner class PercentageRatio {

        @SerializedName("value")
        private var value: Double? = null

        @SerializedName("status")
        private var status: String? = null
    }

    /**
     * Returns null when the all_time key was missing or null in the parsed response.
     */
    fun getAllTimeRation(): AllTimeRatio? {
        return allTimeRation
    }

    fun getNDaysRation(): NDaysRatio? {
        return nDaysRation
    }

    fun setAllTimeRation(allTimeRation: AllTimeRatio?) {
        this.allTimeRation = allTimeRation
    }

    fun setNDaysRation(nDaysRation: NDaysRatio?) {
        this.nDaysRation = nDaysRation
    }
}
