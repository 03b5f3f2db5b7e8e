/*
 * Holds one prescribed drug parsed by Gson from JSON. Each property is bound to the snake_case key
 * in its @SerializedName, so renaming a Kotlin property is harmless, but changing the string
 * breaks the mapping. All fields are nullable, so a missing key leaves null.
 */
package com.alsatix.doctime.diagnostic.model.prescription

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Drug(
	@SerializedName("comment")val comment: String?,
	@SerializedName("dosage_form")val dosageForm: DosageForm?,
	@SerializedName("dosage_form_ref")val dosageFormRef: String?,
	@SerializedName("drug_ref")val drugRef: String?,
	@SerializedName("duration")val duration: List<Duration>?,
	@SerializedName("frequency")val frequency: Frequency?,
	@SerializedName("instruction")val instruction: String?,
	@SerializedName("name")val name: String?,
	@SerializedName("ref")val ref: String?,
	@SerializedName("strength")val strength: String?,
	@SerializedName("type")val type: String?
) {
	/**
	 * Prints fields in declaration order as "Drug(name=value, ...)". A null field appears as the
	 * text "null", and nested objects print through their own toString.
	 */
	override fun toString(): String {
		val builder = StringBuilder("Drug(comment=")
		builder.append(comment)
		builder.append(", dosageForm=")
		builder.append(dosageForm)
		builder.append(", dosageFormRef=")
		builder.append(dosageFormRef).append(", drugRef=").append(drugRef).append(", duration=")
		builder.append(duration)
		builder.append(", frequency=")
		builder.append(frequency)
		builder.append(", instruction=")
		builder.append(instruction).append(", name=").append(name).append(", ref=")
		builder.append(ref).append(", strength=").append(strength).append(", type=")
		return builder.append(type).append(")").toString()
	}
}
