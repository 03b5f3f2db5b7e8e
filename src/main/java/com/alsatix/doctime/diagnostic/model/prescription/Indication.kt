package com.alsatix.doctime.diagnostic.model.prescription

import androidx.annotation.Keep
import of.b_2

@Keep
data class Indication(
	@b_2("name")val name: String?,
	@b_2("ref")val ref: String?,
	@b_2("value")val value: String?
) {
	/**
	 * Fields print in constructor order, matching the generated data-class format.
	 */
	override fun toString(): String {
		val builder =  StringBuilder("Indication(name=")
		builder.append(name).append(", ref=").append(ref).append(", value=")
		return builder.append(value).append(")").toString()
	}
}
