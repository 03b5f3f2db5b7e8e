package app.referral2;

import com.alsatix.doctime.diagnostic.model.BaseModel;
import com.alsatix.doctime.referral.model.Wallet;

import serialization.JsonFieldName;

/**
 * Envelope that reads its data field as a Wallet.
 */
public final class WalletSummaryModel extends BaseModel {
    @JsonFieldName("data")
    private Wallet walletSummary;

    public final Wallet getWalletSummary() {
        return walletSummary;
    }
}
