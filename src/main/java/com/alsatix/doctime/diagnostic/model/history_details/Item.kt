package com.alsatix.doctime.diagnostic.model.history_details

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.investigations.ModelInvestigations
import com.alsatix.doctime.diagnostic.model.lab.ModelLab
import of.b_2
import report.ModelReport

/**
 * Every field is nullable, so an item may lack an investigation, lab, price or report; check each
 * before use.
 */
@Keep
data class Item(
    @b_2("investigation")
    val investigation: ModelInvestigations?,
    @b_2("lab")
    val lab: ModelLab?,
    @b_2("price")
    val price: Double?,
    @b_2("report")
    val report: ModelReport?,
)
