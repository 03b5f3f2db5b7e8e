/*
 * Response model extending BaseModel whose "data" object is read into one ModelVisit, returned by
 * getData.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import com.alsatix.doctime.diagnostic.model.BaseModel;
import com.alsatix.doctime.models.ModelVisit;

public final class VisitResponse extends BaseModel {

    public ModelVisit getData() {
        return data;
    }

    @SerializedName("data")
    private ModelVisit data;
}
