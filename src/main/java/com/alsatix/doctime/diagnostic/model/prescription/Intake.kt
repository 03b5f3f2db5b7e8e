package com.alsatix.doctime.diagnostic.model.prescription

import androidx.annotation.Keep
import of.b_2

@Keep
data class Intake(
	@b_2("dose")val dose: Int?,
	@b_2("dose_unit")val doseUnit: Any?,
	@b_2("interval_in_hours")val intervalInHours: Any?,
	@b_2("part_of_day")val partOfDay: String?,
	@b_2("time")val time: String?
) {
	/**
	 * doseUnit and intervalInHours have no fixed type, so they print through their own toString. A
	 * null dose prints "null", not zero.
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
