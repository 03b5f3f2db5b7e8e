package com.alsatix.doctime.models;

import com.google.gson.annotations.SerializedName;

/**
 * A health plan that pays for a visit: its doctor and how many minor patients it still covers.
 */
public class PlanHealthV2 {
    @SerializedName("doctor_id")
    private int doctorId;

    @SerializedName("remaining_minor_patient")
    private int remainingMinorPatient;

    public int getDoctorId() {
        return doctorId;
    }

    public int getRemainingMinorPatient() {
        return remainingMinorPatient;
    }
}
