/*
 * Serializable payment record for a visit, including the nested visit. Money values arrive as
 * strings except platformCharge, a boxed Double that stays null when its key is missing. Parse the
 * strings before any arithmetic, and check platformCharge for null before unboxing it.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import com.alsatix.doctime.models.ModelVisit;

import java.io.Serializable;

public final class PaymentTransaction implements Serializable {

    @SerializedName("id")
    public int id;

    @SerializedName("visit_id")
    public int visitId;

    @SerializedName("amount")
    public String amount;

    @SerializedName("vat_amount")
    public String vatAmount;

    @SerializedName("discount")
    public String discount;

    @SerializedName("gateway_service_charge")
    public String gatewayServiceCharge;

    @SerializedName("doctime_service_charge")
    public String doctimeServiceCharge;

    @SerializedName("platform_charge")
    public Double platformCharge;

    @SerializedName("bank_name")
    public String bankName;

    @SerializedName("store_amount")
    public String storeAmount;

    @SerializedName("trans_date")
    public String transDate;

    @SerializedName("visit")
    public ModelVisit visit;

}
