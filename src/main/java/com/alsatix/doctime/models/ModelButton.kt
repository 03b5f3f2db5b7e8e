/*
 * Gson-mapped description of a button as read from JSON: its label, colours and an action
 * key/value pair, all nullable strings.
 */
package com.alsatix.doctime.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ModelButton(

	@field:SerializedName("action_key")
	val actionKey: String?,

	@field:SerializedName("action_value")
	val actionValue: String?,

	@field:SerializedName("bg_color")
	val bgColor: String?,

	@field:SerializedName("text")
	val text: String?,

	@field:SerializedName("text_color")
	val textColor : String?
)
