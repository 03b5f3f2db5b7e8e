/*
 * Response model extending BaseModel whose "data" key is read into an AdditionFilterOptions,
 * returned by getData.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import com.alsatix.doctime.diagnostic.model.BaseModel;

public final class AnalyticsResponse extends BaseModel {

    public AdditionFilterOptions getData() {
        return data;
    }

    @SerializedName("data")
    private AdditionFilterOptions data;
}
