/*
 * Adds to BaseModel a user read from the JSON "data" field. Gson leaves the field null when "data"
 * is absent, so getUser can return null.
 */
package response.user;

import com.google.gson.annotations.SerializedName;
import com.alsatix.doctime.diagnostic.model.BaseModel;
import com.alsatix.doctime.models.ModelUser;

public final class UserResponse extends BaseModel {

    @SerializedName("data")
    private ModelUser user;

    public final ModelUser getUser() {
        return this.user;
    }
}
