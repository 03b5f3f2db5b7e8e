package com.alsatix.doctime.diagnostic.model.prescription

import androidx.annotation.Keep
import of.b_2

@Keep
data class FollowUp(
	@b_2("ref")val ref: String?,
	@b_2("within")val within: String?
) {
	/**
	 * Same format as the generated data-class toString; null fields print as "null".
	 */
	override fun toString(): String {
		return "FollowUp(ref=$ref, within=$within)"
	}
}
