/*
 * Holds one contact reason as Gson reads it: an id, the reason text and a description.
 */
package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Because description is typed Any?, Gson stores whatever JSON type arrives, for example an object
 * as a map.
 */
@Keep
data class ContactUsReason(

	@SerializedName("description")
	val description: Any?,

	@SerializedName("id")
	val id: Int?,

	@SerializedName("reason")
	val reason: String?
){
    override fun toString(): String =
        "ContactUsReason(description=$description, id=$id, reason=$reason)"
}
