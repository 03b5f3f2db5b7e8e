/*
 * Describes how long a drug is taken, in days or months, and the list of intakes for that period.
 * Gson fills `order` as an untyped Any?, so its runtime type follows whatever JSON value arrives.
 */
package com.alsatix.doctime.diagnostic.model.prescription

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Duration(
	@SerializedName("in_days")val inDays: Int?,
	@SerializedName("in_months")val inMonths: Int?,
	@SerializedName("intakes")val intakes: List<Intake>?,
	@SerializedName("order")val order: Any?,
	@SerializedName("type")val type: String?
) {
	override fun toString(): String {
		return "Duration(inDays=" +
				"$inDays, inMonths=" +
				"$inMonths, intakes=" +
				"$intakes, order=" +
				"$order, type=" +
				"$type)"
	}
}
