/*
 * Gson model for an indication, a name, reference and value, all nullable strings keyed by their
 * @SerializedName.
 */
package com.alsatix.doctime.diagnostic.model.prescription

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Indication(
	@SerializedName("name")val name: String?,
	@SerializedName("ref")val ref: String?,
	@SerializedName("value")val value: String?
) {
	override fun toString(): String {
		val builder =  StringBuilder("Indication(name=")
		builder.append(name).append(", ref=").append(ref).append(", value=")
		return builder.append(value).append(")").toString()
	}
}
