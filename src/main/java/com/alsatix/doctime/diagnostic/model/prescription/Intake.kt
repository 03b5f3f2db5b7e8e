/*
 * Describes a single intake within a duration: dose amount, unit, interval, part of day and time.
 */
package com.alsatix.doctime.diagnostic.model.prescription

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Intake(
	@SerializedName("dose")val dose: Int?,
	@SerializedName("dose_unit")val doseUnit: Any?,
	@SerializedName("interval_in_hours")val intervalInHours: Any?,
	@SerializedName("part_of_day")val partOfDay: String?,
	@SerializedName("time")val time: String?
) {
	/**
	 * A missing dose prints "null" instead of 0, because `dose` is a nullable Int and no default
	 * is supplied.
	 */
	override fun toString(): String {
		val builder =  StringBuilder("Intake(dose=")
		builder.append(dose)
		builder.append(", doseUnit=")
		builder.append(doseUnit)
		builder.append(", intervalInHours=")
		builder.append(intervalInHours)
		builder.append(", " +
				"partOfDay=")
		builder.append(partOfDay)
		builder.append(", " +
				"time=")
		return builder.append(time).append(")").toString()
	}
}
