/*
 * Assembles the UserAccountRepository for the singleton component. Four providers each build a new
 * NetworkRequestHelper from the Application, one per response type: BaseModel, patients, active
 * subscription and wallet summary. A fifth provider creates ApiMoreFragment from Retrofit.
 * provideMoreRepository then takes the API, all four helpers and a LocalDataRepository, so all of
 * them must resolve before the repository exists. The BaseModel helper arrives under the name
 * logoutHelper.
 */
package app.di.providers;

import android.app.Application;

import com.alsatix.doctime.diagnostic.model.BaseModel;
import com.alsatix.doctime.diagnostic.model.history.ModelPatientsResponse;
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;
import com.alsatix.doctime.networking.retrofit_latest.api.ApiMoreFragment;
import com.alsatix.doctime.subscription.models.ModelActiveSubscriptionResponse;
import app.data.local.LocalDataRepository;
import app.home.UserAccountRepository;
import app.referral2.WalletSummaryModel;
import app.tasks.MiscUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import retrofit2.Retrofit;

@Module
@InstallIn(SingletonComponent.class)
public final class MoreModule {

    /**
     * No scope annotation is present, so each injection point gets its own helper instance. This
     * holds for every helper provider in this module.
     */
    @Provides
    public final NetworkRequestHelper<BaseModel> provideBaseNetworkRequestHelper(Application application) {
        return new NetworkRequestHelper<>(application, null);
    }

    @Provides
    public final NetworkRequestHelper<ModelPatientsResponse> providePatientsNetworkRequestHelper(Application application) {
        return new NetworkRequestHelper<>(application, null);
    }

    @Provides
    public final NetworkRequestHelper<ModelActiveSubscriptionResponse> provideActiveSubscriptionNetworkRequestHelper(Application application) {
        return new NetworkRequestHelper<>(application, null);
    }

    @Provides
    public final NetworkRequestHelper<WalletSummaryModel> provideWalletSummaryHelper(Application application) {
        return new NetworkRequestHelper<>(application, null);
    }

    /**
     * Despite the method name, the returned object is an ApiMoreFragment. The cast throws
     * ClassCastException if createService returns any other type.
     */
    @Provides
    public final ApiMoreFragment provideLogoutApi(Retrofit retrofit) {
        return (ApiMoreFragment) MiscUtilsKt.createService(retrofit, "retrofit", ApiMoreFragment.class, "retrofit.create(ApiMoreFragment::class.java)");
    }

    @Provides
    public final UserAccountRepository provideMoreRepository(ApiMoreFragment api, NetworkRequestHelper<BaseModel> logoutHelper, NetworkRequestHelper<ModelPatientsResponse> patientsHelper, NetworkRequestHelper<ModelActiveSubscriptionResponse> subscriptionHelper, NetworkRequestHelper<WalletSummaryModel> walletSummaryHelper, LocalDataRepository roomHelper) {
        // Each check throws with the parameter's name when that dependency is null. The repository
        // is only constructed after all six checks pass.
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(logoutHelper, "logoutHelper");
        Intrinsics.checkNotNullParameter(patientsHelper, "patientsHelper");
        Intrinsics.checkNotNullParameter(subscriptionHelper, "subscriptionHelper");
        Intrinsics.checkNotNullParameter(walletSummaryHelper, "walletSummaryHelper");
        Intrinsics.checkNotNullParameter(roomHelper, "roomHelper");
        // The constructor receives its arguments in the same order as the parameters. The helpers
        // have different generic types, so reordering them would not compile silently.
        return new UserAccountRepository(api, logoutHelper, patientsHelper, subscriptionHelper, walletSummaryHelper, roomHelper);
    }
}
