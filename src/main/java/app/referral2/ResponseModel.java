/*
 * Gson response wrapper that reads the "data" key as a WalletSummary and exposes it read-only
 * through getData.
 */
package app.referral2;

import com.alsatix.doctime.diagnostic.model.BaseModel;

import com.google.gson.annotations.SerializedName;

public final class ResponseModel extends BaseModel {
    @SerializedName("data")
    private WalletSummary data;

    public final WalletSummary getData() {
        return data;
    }
}
