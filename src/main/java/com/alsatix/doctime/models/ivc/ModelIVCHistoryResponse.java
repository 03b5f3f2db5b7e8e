/*
 * Response holding a list of IVC history entries, which Gson fills from the JSON array under key
 * data.
 */
package com.alsatix.doctime.models.ivc;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.alsatix.doctime.diagnostic.model.BaseModel;

import java.util.List;

@Keep
public final class ModelIVCHistoryResponse extends BaseModel {
    @SerializedName("data")
    private List<ModelIVCHistory> ivcHistories;

    public final List<ModelIVCHistory> getIvcHistories() {
        return this.ivcHistories;
    }

}
