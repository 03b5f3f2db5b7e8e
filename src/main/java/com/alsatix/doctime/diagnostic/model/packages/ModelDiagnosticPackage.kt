package com.alsatix.doctime.diagnostic.model.packages

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.lab.AvailableInvestigation
import com.alsatix.doctime.diagnostic.model.lab.ModelLab
import java.io.Serializable
import of.b_2

/**
 * Being Serializable lets a whole package, including its lab and investigations, travel as one
 * object.
 */
@Keep
class ModelDiagnosticPackage : Serializable {

    @b_2("ref")
    var packageRef: String? = null

    @b_2("name")
    var name: String? = null

    @b_2("thumbnail")
    var thumbnail: String? = null

    @b_2("description")
    var description: String? = null

    @b_2("lab")
    var lab: ModelLab? = null

    /**
     * Each charge and price below is a separate nullable field. Nothing here derives one from
     * another, so callers must null-check each one they show.
     */
    @b_2("tube_charge")
    var tubeCharge: Double? = null

    @b_2("service_charge")
    var serviceCharge: Double? = null

    @b_2("price")
    var price: Double? = null//without vat

    @b_2("sell_price")
    var sellPrice: Double? = null//without vat

    @b_2("price_incl_vat")
    var priceIncluding: Double? = null

    @b_2("sell_price_incl_vat")
    var sellPriceIncludingVat: Double? = null

    @b_2("vat_amount_for_price")
    var vat_for_price: Double? = null

    @b_2("vat_amount_for_sell_price")
    var vat_for_sell_price: Double? = null

    /**
     * The fee-inclusive values are stored as given, not computed from the charges above.
     */
    @b_2("price_incl_fees")
    var priceIncludingfee: Double? = null

    @b_2("sell_price_incl_fees")
    var sellPriceIncludingFee: Double? = null

    @b_2("investigations")
    var investigations: List<AvailableInvestigation>? = null
}
