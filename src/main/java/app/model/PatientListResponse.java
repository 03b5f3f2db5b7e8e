/*
 * Response model extending BaseModel whose "data" array becomes a list of ModelPatient.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import com.alsatix.doctime.diagnostic.model.BaseModel;
import com.alsatix.doctime.models.ModelPatient;

import java.util.Collections;
import java.util.List;

public final class PatientListResponse extends BaseModel{

    public List<ModelPatient> getPatients() {
        return patients;
    }

    @SerializedName("data")
    private List<ModelPatient> patients = Collections.emptyList();
}
