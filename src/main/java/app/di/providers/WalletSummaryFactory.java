/*
 * Gets a ResponseModel helper from HomeApiModule.providesWalletSummary. It feeds
 * PatientHomeModule's walletSummary parameter, not MoreModule's WalletSummaryModel helper, and a
 * null result throws.
 */
package app.di.providers;

import android.app.Application;

import app.referral2.ResponseModel;
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;
import dagger.internal.Preconditions;

public final class WalletSummaryFactory {
    public static NetworkRequestHelper<ResponseModel> providesWalletSummary(HomeApiModule instance, Application application) {
        return Preconditions.checkNotNullFromProvides(instance.providesWalletSummary(application));
    }
}
