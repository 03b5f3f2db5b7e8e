/*
 * Holds a doctor's consultation fees, discounts and timings, mapped by Gson from the annotated
 * keys, and works out which fee applies to a visit. getConsultationFees chooses the VAT-inclusive
 * fee for a first or follow-up visit. getMainPrice and getRegularPrice apply their own discount
 * test to the standard fee only. In the with-VAT fields, -1 means the value is absent.
 */
package com.alsatix.doctime.models;

import androidx.annotation.Keep;

import com.alsatix.doctime.utilities.DateTimeUtils;

import java.io.Serializable;

import app.tasks.MiscUtilsKt;

import com.google.gson.annotations.SerializedName;

@Keep
public class ModelConsultation implements Serializable {

    @SerializedName("id")
    public int id;

    @SerializedName("standard_fee")
    public float standardFee;

    @SerializedName("standard_fee_with_vat")
    public float standardFeeWithVat;

    @SerializedName("standard_fee_discount")
    public float discountStandardFee;

    @SerializedName("standard_fee_discount_with_vat")
    public float discountStandardFeeWithVat;

    @SerializedName("standard_fee_discount_expire")
    public String discountStandardFeeExpiresAt;

    @SerializedName("follow_up_fee")
    public float followUpFee;

    @SerializedName("follow_up_fee_with_vat")
    public float followUpFeeWithVat;

    @SerializedName("follow_up_fee_discount")
    public float discountFollowUpFee;

    @SerializedName("follow_up_fee_discount_with_vat")
    public float discountFollowUpFeeWithVat;

    @SerializedName("follow_up_fee_discount_expire")
    public String discountFollowUpFeeExpiresAt;

    @SerializedName("follow_up_within_day")
    public int withinDuration;

    @SerializedName("average_consultation_minutes")
    public int averageConsultationTime;

    @SerializedName("average_waiting_minutes")
    public int averageWaitingTime;


    /**
     * Sets only the base fees, discounts, expiries, follow-up window and consultation time. The
     * with-VAT fields and averageWaitingTime stay at Java's default of 0, and those with-VAT
     * fields are the only ones the price methods read.
     */
    public static ModelConsultation create(int serial, int standard_fee, int standard_fee_discount, String standard_fee_discount_expire, int prevFee, int prevDiscounted, String prevDiscountExpire, int validDays, int consultationTime) {

        ModelConsultation modelConsultation = new ModelConsultation();
        modelConsultation.id = serial;
        modelConsultation.standardFee = standard_fee;
        modelConsultation.discountStandardFee = standard_fee_discount;
        modelConsultation.discountStandardFeeExpiresAt = standard_fee_discount_expire;
        modelConsultation.followUpFee = prevFee;
        modelConsultation.discountFollowUpFee = prevDiscounted;
        modelConsultation.discountFollowUpFeeExpiresAt = prevDiscountExpire;
        modelConsultation.withinDuration = validDays;
        modelConsultation.averageConsultationTime = consultationTime;
        return modelConsultation;
    }


    /**
     * Returns the fee to charge, the visit code passed through MiscUtilsKt.scaleForCode, the base
     * fee, and the discount fee or -1. Example: a follow-up with followUpFeeWithVat -1, standard
     * 500, standard discount 400, follow-up discount -1 and an unexpired discount gives fee 400,
     * type 3, base 500 and discount 400. After the expiry it gives fee 500, type 1 and discount
     * -1. A zero fee gives type 2, or type 4 when discounted.
     */
    public float[] getConsultationFees(boolean isFollowUp) {

        float visitingFeeValue = 0f;
        float baseVisitingFeeValue;
        float discountVisitingFeeValue;
        int visitType = 1;
        if (isFollowUp) {

            baseVisitingFeeValue = (followUpFeeWithVat == -1f) ? standardFeeWithVat : followUpFeeWithVat;
            discountVisitingFeeValue = followUpFeeWithVat == -1.0f ? discountStandardFeeWithVat : discountFollowUpFeeWithVat;
        } else {
            discountVisitingFeeValue = discountStandardFeeWithVat;

            baseVisitingFeeValue = standardFeeWithVat;
        }
        if (discountVisitingFeeValue == -1.0f) {

            if (isFollowUp) {
                visitingFeeValue = followUpFeeWithVat == -1.0f ? standardFeeWithVat : followUpFeeWithVat;
            }
            else
                visitingFeeValue=standardFeeWithVat;
           visitType = !(visitingFeeValue <= 0.0f) ? 1 : 2;
        } else {
            // A discount counts only when an expiry string is present and not yet past. Both visit
            // kinds test discountStandardFeeExpiresAt here.
            if (discountStandardFeeExpiresAt != null && !DateTimeUtils.isDateExpired(discountStandardFeeExpiresAt, 1)) {
                if (isFollowUp)
                    visitingFeeValue = discountFollowUpFeeWithVat == -1f ? discountStandardFeeWithVat : discountFollowUpFeeWithVat;
                else
                    visitingFeeValue = discountStandardFeeWithVat;

                visitType = visitingFeeValue <= 0.0f ? 4 : 3;

            } else {

                if (isFollowUp) {
                    visitingFeeValue = followUpFeeWithVat == -1.0f ? standardFeeWithVat : followUpFeeWithVat;
                } else
                    visitingFeeValue = standardFeeWithVat;
                // expired discount is reported as no discount
                discountVisitingFeeValue = -1.0f;
                visitType = !(visitingFeeValue <= 0.0f) ? 1 : 2;
            }
        }

        return new float[]{

                visitingFeeValue,

                MiscUtilsKt.scaleForCode(visitType),
                baseVisitingFeeValue,
                discountVisitingFeeValue,

        };
    }

    /**
     * Unlike getConsultationFees, a null expiry here counts as a live discount, and the discount
     * must be above 0. String.valueOf turns a fee of 450 into "450.0".
     */
    public String getMainPrice() {
        float mainFee;
        if (discountStandardFeeWithVat > 0 && (discountStandardFeeExpiresAt == null || !DateTimeUtils.isDateExpired(discountStandardFeeExpiresAt, 1))) {
            mainFee = discountStandardFeeWithVat;
        } else {
            mainFee = standardFeeWithVat;
        }
        return String.valueOf(mainFee);
    }

    /**
     * Uses the same test as getMainPrice but returns the standard fee only when a discount applies
     * and 0 otherwise, so a non-zero result means getMainPrice returned the discounted fee.
     */
    public float getRegularPrice() {
        float regularFee = 0;
        if (discountStandardFeeWithVat > 0 && (discountStandardFeeExpiresAt == null || !DateTimeUtils.isDateExpired(discountStandardFeeExpiresAt, 1))) {
            regularFee = standardFeeWithVat;
        }
        return regularFee;
    }
}
