package com.alsatix.doctime.models;

import androidx.annotation.Keep;

import java.io.Serializable;

import of.JsonFieldName;

/**
 * Kept through code shrinking so the reflective JSON mapping below still finds these fields.
 */
@Keep
public class ModelPromo implements Serializable {
    @JsonFieldName(value = "id")
    public int id;

    @JsonFieldName(value = "promo_code")
    public PromoCode promoCode;

    @JsonFieldName(value = "original_amount")
    public double originalAmount;

    @JsonFieldName(value = "discount_applied")
    public double discountApplied;

    @JsonFieldName(value = "discount_applied_with_vat")
    public double discountAppliedWithVat;

    @JsonFieldName(value = "discounted_amount")
    public double discountedAmount;

    @JsonFieldName(value = "discounted_amount_with_vat")
    public double discountedAmountWithVat;

    /**
     * Must stay Serializable: ModelPromo holds it in a field, and Java serialization of the parent
     * fails otherwise.
     */
    public static final class PromoCode implements Serializable {
        @JsonFieldName(value = "code")
        public String code;

        @JsonFieldName(value = "discount_type")
        public String discountType;

        @JsonFieldName(value = "discount")
        public double discount;

        @JsonFieldName(value = "max_discount")
        public double maxDiscount;
    }
}
