package com.alsatix.doctime.models;

import com.google.gson.annotations.SerializedName;

/**
 * A new visit's fee as the backend prices it, with the health plan and special fee offer that pay for it, if any.
 */
public class NewVisitInfo {
    @SerializedName("fee")
    private double fee;

    @SerializedName("health_plan")
    private PlanHealthV2 healthPlan;

    @SerializedName("special_fee")
    private ModelSpecialFee specialFee;

    public double getFee() {
        return fee;
    }

    public PlanHealthV2 getHealthPlan() {
        return healthPlan;
    }

    public ModelSpecialFee getSpecialFee() {
        return specialFee;
    }
}
