package com.alsatix.doctime.prescription.models;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * A chief complaint, diagnosis, investigation or advice of an e-prescription (or a follow-up text
 * held while the prescription is created). toString is the JSON the server takes.
 */
public class PrescriptionIndication {
    @SerializedName("ref")
    private String ref;
    @SerializedName("name")
    private String name;
    @SerializedName("prescription_ref")
    private String prescriptionRef;

    public PrescriptionIndication(String name) {
        this.name = name;
    }

    public PrescriptionIndication(String prescriptionRef, String name) {
        this.prescriptionRef = prescriptionRef;
        this.name = name;
    }

    public String getRef() {
        return ref;
    }

    public String getName() {
        return name;
    }

    public String getPrescriptionRef() {
        return prescriptionRef;
    }

    public void setPrescriptionRef(String prescriptionRef) {
        this.prescriptionRef = prescriptionRef;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
