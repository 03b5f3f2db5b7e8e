package com.alsatix.doctime.diagnostic.model.prescription

import androidx.annotation.Keep
import of.b_2

/**
 * Kept whole by the shrinker so the class and property names survive. Every field is nullable, so
 * any of them may be absent.
 */
@Keep
data class Drug(
	@b_2("comment")val comment: String?,
	@b_2("dosage_form")val dosageForm: DosageForm?,
	@b_2("dosage_form_ref")val dosageFormRef: String?,
	@b_2("drug_ref")val drugRef: String?,
	@b_2("duration")val duration: List<Duration>?,
	@b_2("frequency")val frequency: Frequency?,
	@b_2("instruction")val instruction: String?,
	@b_2("name")val name: String?,
	@b_2("ref")val ref: String?,
	@b_2("strength")val strength: String?,
	@b_2("type")val type: String?
) {
	/**
	 * Prints fields in constructor order, in the same format as the generated data-class toString.
	 * Null fields print as "null", and a null duration prints differently from an empty list,
	 * "[]".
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
