/*
 * Holds one titled, coloured band with optional bounds, and getRange turns those bounds into a
 * label.
 */
package com.alsatix.doctime.models.ehr.config

import androidx.annotation.Keep
import com.alsatix.doctime.utilities.TextViewUtils
import com.google.gson.annotations.SerializedName

@Keep
data class BmiRangeData(

	@field:SerializedName("color")
	val color: String?,

	@field:SerializedName("key")
	val key: String?,

	@field:SerializedName("max")
	val max: Double?,

	@field:SerializedName("min")
	val min: Double?,

	@field:SerializedName("title")
	val title: String?
) {
	/**
	 * A null min gives "<max", a null max gives ">min", and otherwise "min - max". toInt
	 * truncates, so 18.5 and 24.9 show as "18 - 24".
	 */
	fun getRange(): String {
		return TextViewUtils.changeLocale(
			when {
				min == null -> "<${max?.toInt()}"
				max == null -> ">${min.toInt()}"
				else -> "${min.toInt()} - ${max.toInt()}"
			}
		)
	}
}
