package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import of.b_2

/**
 * Kept from shrinking. Both values are nullable, so callers need a fallback.
 */
@Keep
data class ColorCodes(

	@b_2("consult_a_specialist")
	val consultASpecialist: String?,

	@b_2("instant_video_consultation")
	val instantVideoConsultation: String?
){
    override fun toString(): String =
        "ColorCodes(consultASpecialist=$consultASpecialist, instantVideoConsultation=$instantVideoConsultation)"
}
