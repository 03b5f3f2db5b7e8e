package com.alsatix.doctime.models

import androidx.annotation.Keep
import of.b_2

/**
 * A plain class, not a data class, so equals compares identity; every field starts null.
 */
@Keep
class ModelAverageVideoCallRatio {

    @b_2("all_time")
    private var allTimeRation: AllTimeRatio? = null

    @b_2("n_days")
    private var nDaysRation: NDaysRatio? = null

    /**
     * Declared inner, so building one needs an enclosing ModelAverageVideoCallRatio instance.
     */
    inner class AllTimeRatio {

        @b_2("minutes")
        private var minutes: MinutesRatio? = null

        @b_2("percentage")
        private var percentage: PercentageRatio? = null
    }

    inner class NDaysRatio {

        @b_2("days")
        private var days: Int? = null

        @b_2("minutes")
        private var minutes: MinutesRatio? = null

        @b_2("percentage")
        private var percentage: PercentageRatio? = null
    }

    inner class MinutesRatio {

        @b_2("avg")
        private var avg: Double? = null

        @b_2("status")
        private var status: String? = null
    }

    inner class PercentageRatio {

        @b_2("value")
        private var value: Double? = null

        @b_2("status")
        private var status: String? = null
    }

    /**
     * Accessors pass the reference through unchanged; each returns null until set or filled.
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
