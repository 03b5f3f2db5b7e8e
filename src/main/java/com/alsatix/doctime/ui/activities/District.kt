package com.alsatix.doctime.ui.activities

import androidx.annotation.Keep
import of.b_2

@Keep
data class District(
        @field:b_2("id")
        val id: Int?,
        @field:b_2("name")
        val name: String?
)
