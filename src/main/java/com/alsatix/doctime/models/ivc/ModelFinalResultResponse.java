/*
 * Response to a final-result request; the payload under JSON key data is mapped by Gson into a
 * ModelDataFinalResult.
 */
package com.alsatix.doctime.models.ivc;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.alsatix.doctime.diagnostic.model.BaseModel;

@Keep
public final class ModelFinalResultResponse extends BaseModel {

    /**
     * Null if the response carried no data key.
     */
    @SerializedName("data")
    private ModelDataFinalResult dataFinalResult;

    public final ModelDataFinalResult getDataFinalResult() {
        return dataFinalResult;
    }

    public final void setDataFinalResult(ModelDataFinalResult dataFinalResult) {
        this.dataFinalResult = dataFinalResult;
    }

}
