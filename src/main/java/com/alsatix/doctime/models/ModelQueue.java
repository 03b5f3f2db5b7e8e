/*
 * Holds one queue entry as Gson reads it: the patient, their visit and when they were enqueued,
 * plus a local expanded flag kept alongside the server fields.
 */
package com.alsatix.doctime.models;

import androidx.annotation.Keep;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

@Keep
public class ModelQueue implements Serializable {
    @SerializedName(value = "id")
    public String id;

    @SerializedName(value = "patient")
    public ModelUser patient;

    @SerializedName(value = "visit")
    public ModelVisit visit;

    @SerializedName(value = "enqueued_at")
    public String enqueuedAt;

    private Boolean expanded = false;

    /**
     * Builds a separate instance and leaves this one unchanged; only enqueuedAt and visit are
     * copied in, so id and patient on the result stay null.
     */
    public ModelQueue create(String id, String patientId, String doctorId, String enqueuedAt, ModelVisit visit) {
        ModelQueue queue = new ModelQueue();
        queue.enqueuedAt = enqueuedAt;
        queue.visit = visit;
        return queue;
    }

    public String getEnqueuedAt() {
        return enqueuedAt;
    }

    public Boolean getExpanded() {
        return expanded;
    }

    public String getId() {
        return id;
    }

    public ModelUser getPatient() {
        return patient;
    }

    public ModelVisit getVisit() {
        return visit;
    }

    public void setEnqueuedAt(String enqueuedAt) {
        this.enqueuedAt = enqueuedAt;
    }

    public void setExpanded(Boolean expanded) {
        this.expanded = expanded;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPatient(ModelUser patient) {
        this.patient = patient;
    }

    public void setVisit(ModelVisit visit) {
        this.visit = visit;
    }
}
