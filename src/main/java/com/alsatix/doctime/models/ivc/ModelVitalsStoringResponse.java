/*
 * Response to storing vitals: Gson fills the list of ModelVitalsData from the JSON array under key
 * data.
 */
package com.alsatix.doctime.models.ivc;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.alsatix.doctime.diagnostic.model.BaseModel;

import java.util.List;

@Keep
public final class ModelVitalsStoringResponse extends BaseModel {

    @SerializedName("data")
    private List<ModelVitalsData> data;

    public final List<ModelVitalsData> getData() {
        return data;
    }

}
