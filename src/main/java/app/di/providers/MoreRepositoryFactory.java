/*
 * Builds the UserAccountRepository by handing MoreModule the ApiMoreFragment service, four
 * NetworkRequestHelper instances for base, patients, active-subscription and wallet-summary
 * responses, and the LocalDataRepository, then throws if the module returns null.
 */
package app.di.providers;

import com.alsatix.doctime.diagnostic.model.BaseModel;
import com.alsatix.doctime.diagnostic.model.history.ModelPatientsResponse;
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;
import com.alsatix.doctime.networking.retrofit_latest.api.ApiMoreFragment;
import com.alsatix.doctime.subscription.models.ModelActiveSubscriptionResponse;

import app.data.local.LocalDataRepository;
import app.home.UserAccountRepository;
import app.referral2.WalletSummaryModel;

import dagger.internal.Preconditions;

public final class MoreRepositoryFactory {
    /**
     * Each helper parameter has a distinct response type, so Dagger resolves each from its own
     * binding; the arguments reach the module in the order they arrive.
     */
    public static UserAccountRepository provideMoreRepository(MoreModule moreModule, ApiMoreFragment apiMoreFragment, NetworkRequestHelper<BaseModel> networkRequestHelper, NetworkRequestHelper<ModelPatientsResponse> networkRequestHelper2, NetworkRequestHelper<ModelActiveSubscriptionResponse> networkRequestHelper3, NetworkRequestHelper<WalletSummaryModel> networkRequestHelper4, LocalDataRepository localDataRepository) {
        return Preconditions.checkNotNullFromProvides(moreModule.provideMoreRepository(apiMoreFragment, networkRequestHelper, networkRequestHelper2, networkRequestHelper3, networkRequestHelper4, localDataRepository));
    }
}
