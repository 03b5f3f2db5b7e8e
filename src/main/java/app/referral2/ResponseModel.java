package app.referral2;

import com.alsatix.doctime.diagnostic.model.BaseModel;

import serialization.JsonFieldName;

/**
 * Response envelope whose data field holds the WalletSummary.
 */
public final class ResponseModel extends BaseModel {
    @JsonFieldName("data")
    private WalletSummary data;

    public final WalletSummary getData() {
        return data;
    }
}
