package com.alsatix.doctime.prescription.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A frequency, instruction or comment offered for a drug; a preselected one fills its field. */
public class DrugOption implements Serializable {
    @SerializedName("value")
    private String value;
    @SerializedName("is_preselected")
    private boolean preSelected;

    public String getValue() {
        return value;
    }

    public boolean isPreSelected() {
        return preSelected;
    }
}
