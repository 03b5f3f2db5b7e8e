package com.alsatix.doctime.diagnostic.model.prescription

import androidx.annotation.Keep
import of.b_2

/**
 * All five fields are nullable without defaults; each must be passed, even as null.
 */
@Keep
data class DosageForm(

    @b_2("base_name")
    val baseName: String?,

    @b_2("icon_url")
    val iconUrl: String?,

    @b_2("name")
    val name: String?,

    @b_2("ref")
    val ref: String?,

    @b_2("short_name")
    val shortName: String?
)
