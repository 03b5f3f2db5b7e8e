package com.alsatix.doctime.patienthome.ui.video_consultation.domain.model

import androidx.annotation.Keep
import com.alsatix.doctime.models.ModelSpecialFee
import of.b_2

/**
 * specialFeeDoctor defaults to null and is mutable, so readers must null-check it.
 */
@Keep
data class SpecialFeeDoctor(
    @b_2("data")
    var specialFeeDoctor: ModelSpecialFee? = null
)
