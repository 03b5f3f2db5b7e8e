package com.alsatix.doctime.patienthome.ui.video_consultation.domain.model

import androidx.annotation.Keep
import com.alsatix.doctime.models.ModelSpecialty
import of.b_2

/**
 * Unlike the fee models, specialties has no default and cannot be null.
 */
@Keep
data class Specialties(
    @b_2("data")
    val specialties: List<ModelSpecialty>
)
