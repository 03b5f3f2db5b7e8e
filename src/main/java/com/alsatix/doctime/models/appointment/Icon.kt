package com.alsatix.doctime.models.appointment

import androidx.annotation.Keep
import of.b_2

@Keep
data class Icon(
    @field:b_2("src")
    val src: String?
)
