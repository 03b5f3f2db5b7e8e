package com.alsatix.doctime.diagnostic.model.prescription

import androidx.annotation.Keep
import of.b_2

@Keep
data class Frequency(
	@b_2("pre_selected")val preSelected: Boolean?,
	@b_2("type")val type: String?,
	@b_2("value")val value: String?
) {
	/**
	 * preSelected is a nullable Boolean, so it prints "true", "false" or "null", never a default
	 * false.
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
