/*
 * Gson model for a requested investigation. It keeps both a `clientRef` and a `ref`, each
 * optional, alongside the name.
 */
package com.alsatix.doctime.diagnostic.model.prescription

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Investigation(
	@SerializedName("client_ref")val clientRef: String?,
	@SerializedName("name")val name: String?,
	@SerializedName("ref")val ref: String?
) {
	override fun toString(): String {
		val builder = StringBuilder("Investigation(clientRef=")
		builder.append(clientRef).append(", name=").append(name).append(", ref=")
		return builder.append(ref).append(")").toString()
	}
}
