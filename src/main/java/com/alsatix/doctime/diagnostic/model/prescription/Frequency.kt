/*
 * Holds a drug's dosing frequency as parsed from JSON. `value` stays a raw string rather than a
 * number.
 */
package com.alsatix.doctime.diagnostic.model.prescription

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Frequency(
	@SerializedName("pre_selected")val preSelected: Boolean?,
	@SerializedName("type")val type: String?,
	@SerializedName("value")val value: String?
) {
	/**
	 * `preSelected` is a nullable Boolean, so a missing key prints as "null", not false.
	 */
	override fun toString(): String {
		val builder = StringBuilder("Frequency(preSelected=")
		builder.append(preSelected)
		builder.append(", type=")
		builder.append(type)
		builder.append(", value=")
		return builder.append(value).append(")").toString()
	}
}
