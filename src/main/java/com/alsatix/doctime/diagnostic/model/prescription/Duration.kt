package com.alsatix.doctime.diagnostic.model.prescription

import androidx.annotation.Keep
import of.b_2

@Keep
data class Duration(
	@b_2("in_days")val inDays: Int?,
	@b_2("in_months")val inMonths: Int?,
	@b_2("intakes")val intakes: List<Intake>?,
	@b_2("order")val order: Any?,
	@b_2("type")val type: String?
) {
	/**
	 * Null fields print as "null". The order field has no fixed type, so it prints through its own
	 * toString.
	 */
	override fun toString(): String {
		return "Duration(inDays=" +
				"$inDays, inMonths=" +
				"$inMonths, intakes=" +
				"$intakes, order=" +
				"$order, type=" +
				"$type)"
	}
}
