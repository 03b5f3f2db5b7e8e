package com.alsatix.doctime.diagnostic.model.prescription

import androidx.annotation.Keep
import of.b_2

@Keep
data class Investigation(
	@b_2("client_ref")val clientRef: String?,
	@b_2("name")val name: String?,
	@b_2("ref")val ref: String?
) {
	/**
	 * Follows constructor order (clientRef, name, ref). A null value appends the text "null".
	 */
	override fun toString(): String {
		val builder = StringBuilder("Investigation(clientRef=")
		builder.append(clientRef).append(", name=").append(name).append(", ref=")
		return builder.append(ref).append(")").toString()
	}
}
