package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import of.b_2

/**
 * description is typed Any?, so its runtime type is open; check it before casting.
 */
@Keep
data class ContactUsReason(

	@b_2("description")
	val description: Any?,

	@b_2("id")
	val id: Int?,

	@b_2("reason")
	val reason: String?
){
    override fun toString(): String =
        "ContactUsReason(description=$description, id=$id, reason=$reason)"
}
