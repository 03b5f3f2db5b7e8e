/*
 * Carries two nullable strings that Gson fills from the JSON keys consult_a_specialist and
 * instant_video_consultation.
 */
package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ColorCodes(

	@SerializedName("consult_a_specialist")
	val consultASpecialist: String?,

	@SerializedName("instant_video_consultation")
	val instantVideoConsultation: String?
){
    override fun toString(): String =
        "ColorCodes(consultASpecialist=$consultASpecialist, instantVideoConsultation=$instantVideoConsultation)"
}
