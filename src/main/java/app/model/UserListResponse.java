/*
 * Response model reading the "data" array into a list of ModelPatient. The field has no
 * initializer, so getUsers returns null when that key is absent.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import com.alsatix.doctime.diagnostic.model.BaseModel;
import com.alsatix.doctime.models.ModelPatient;

import java.util.List;

public final class UserListResponse extends BaseModel {

    public List<ModelPatient> getUsers() {
        return users;
    }

    @SerializedName("data")
    private List<ModelPatient> users;
}
