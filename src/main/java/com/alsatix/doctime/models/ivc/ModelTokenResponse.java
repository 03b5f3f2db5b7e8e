/*
 * Response wrapper whose data object Gson maps to a ModelToken, as returned by the one-time key
 * endpoint.
 */
package com.alsatix.doctime.models.ivc;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.alsatix.doctime.diagnostic.model.BaseModel;

@Keep
public final class ModelTokenResponse extends BaseModel {

    @SerializedName("data")
    private ModelToken token;

    public final ModelToken getToken() {
        return this.token;
    }

}
