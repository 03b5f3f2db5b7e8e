package com.alsatix.doctime.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** One step of a new doctor's account setup (add experiences, clinics, schedules ...) and whether it is done. */
public class TaskItem implements Serializable {
    @SerializedName("name")
    public String name;

    @SerializedName("completed")
    public boolean completed;
}
