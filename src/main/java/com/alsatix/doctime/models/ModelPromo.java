/*
 * Holds one promo-code result as Gson maps it from JSON: the amount before discount, the discount
 * taken off with and without VAT, and the resulting amount, plus the nested code's own terms.
 * @Keep stops shrinking from renaming or removing the fields Gson fills by reflection.
 */
package com.alsatix.doctime.models;

import androidx.annotation.Keep;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

@Keep
public class ModelPromo implements Serializable {
    @SerializedName(value = "id")
    public int id;

    @SerializedName(value = "promo_code")
    public PromoCode promoCode;

    @SerializedName(value = "original_amount")
    public double originalAmount;

    @SerializedName(value = "discount_applied")
    public double discountApplied;

    @SerializedName(value = "discount_applied_with_vat")
    public double discountAppliedWithVat;

    @SerializedName(value = "discounted_amount")
    public double discountedAmount;

    @SerializedName(value = "discounted_amount_with_vat")
    public double discountedAmountWithVat;

    /**
     * Also Serializable, because Java serialization of a ModelPromo descends into promoCode and
     * would fail on a non-serializable value there.
     */
    public static final class PromoCode implements Serializable {
        @SerializedName(value = "code")
        public String code;

        @SerializedName(value = "discount_type")
        public String discountType;

        @SerializedName(value = "discount")
        public double discount;

        @SerializedName(value = "max_discount")
        public double maxDiscount;
    }
}
