/*
 * Gson maps the JSON "data" field into a ModelVisit read through getVisit; the field stays null
 * when the key is absent.
 */
package app.model.patient;

import com.alsatix.doctime.diagnostic.model.BaseModel;
import com.alsatix.doctime.models.ModelVisit;

import com.google.gson.annotations.SerializedName;

public final class VisitResponse extends BaseModel {

    @SerializedName("data") private ModelVisit visit;

    public final ModelVisit getVisit() {
        return visit;
    }
}
