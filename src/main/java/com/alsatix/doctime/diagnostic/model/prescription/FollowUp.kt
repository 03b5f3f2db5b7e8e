/*
 * Gson model pairing a follow-up reference with its "within" text, both kept as nullable strings.
 */
package com.alsatix.doctime.diagnostic.model.prescription

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FollowUp(
	@SerializedName("ref")val ref: String?,
	@SerializedName("within")val within: String?
) {
	override fun toString(): String {
		return "FollowUp(ref=$ref, within=$within)"
	}
}
