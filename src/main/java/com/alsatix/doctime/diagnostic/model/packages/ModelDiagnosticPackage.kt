/*
 * Describes one diagnostic package together with its lab, its investigations and a set of nullable
 * price fields that Gson fills straight from the JSON. Nothing here derives or checks one price
 * from another, so each value is exactly what the response carried.
 */
package com.alsatix.doctime.diagnostic.model.packages

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.lab.AvailableInvestigation
import com.alsatix.doctime.diagnostic.model.lab.ModelLab
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
class ModelDiagnosticPackage : Serializable {

    @SerializedName("ref")
    var packageRef: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("thumbnail")
    var thumbnail: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("lab")
    var lab: ModelLab? = null

    /**
     * The tube and service charges arrive as their own fields and are not added into any price in
     * this class.
     */
    @SerializedName("tube_charge")
    var tubeCharge: Double? = null

    @SerializedName("service_charge")
    var serviceCharge: Double? = null

    @SerializedName("price")
    var price: Double? = null//without vat

    @SerializedName("sell_price")
    var sellPrice: Double? = null//without vat

    /**
     * Kept apart from price; the class never computes one from the other, so a missing key leaves
     * only this field null.
     */
    @SerializedName("price_incl_vat")
    var priceIncluding: Double? = null

    @SerializedName("sell_price_incl_vat")
    var sellPriceIncludingVat: Double? = null

    @SerializedName("vat_amount_for_price")
    var vat_for_price: Double? = null

    @SerializedName("vat_amount_for_sell_price")
    var vat_for_sell_price: Double? = null

    @SerializedName("price_incl_fees")
    var priceIncludingfee: Double? = null

    @SerializedName("sell_price_incl_fees")
    var sellPriceIncludingFee: Double? = null

    /**
     * Reuses the lab module's investigation type, so the same item model serves both lab listings
     * and packages.
     */
    @SerializedName("investigations")
    var investigations: List<AvailableInvestigation>? = null
}
