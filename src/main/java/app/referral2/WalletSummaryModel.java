/*
 * Gson response wrapper that maps the "data" key to a Wallet and exposes it through
 * getWalletSummary rather than getData.
 */
package app.referral2;

import com.alsatix.doctime.diagnostic.model.BaseModel;
import com.alsatix.doctime.referral.model.Wallet;

import com.google.gson.annotations.SerializedName;

public final class WalletSummaryModel extends BaseModel {
    @SerializedName("data")
    private Wallet walletSummary;

    public final Wallet getWalletSummary() {
        return walletSummary;
    }
}
