/*
 * Response model whose JSON "data" field Gson maps onto a ModelDoctor, returned by
 * getDoctorDetails.
 */
package app.consultation2;

import com.alsatix.doctime.diagnostic.model.BaseModel;
import com.alsatix.doctime.models.ModelDoctor;

public final class DoctorDetails extends BaseModel {
    @com.google.gson.annotations.SerializedName("data")
    private ModelDoctor doctor;

    public final ModelDoctor getDoctorDetails() {
        return this.doctor;
    }
}
