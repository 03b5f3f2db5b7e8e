/*
 * Gets MoreModule's WalletSummaryModel NetworkRequestHelper built from the Application, the helper
 * type MoreRepositoryFactory takes fourth, and throws when the module returns null.
 */
package app.di.providers;

import android.app.Application;

import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;

import app.referral2.WalletSummaryModel;

import dagger.internal.Preconditions;

public final class WalletSummaryHelperFactory {
    public static NetworkRequestHelper<WalletSummaryModel> provideWalletSummaryHelper(MoreModule moreModule, Application application) {
        return Preconditions.checkNotNullFromProvides(moreModule.provideWalletSummaryHelper(application));
    }
}
