/*
 * Handles the account screen's network calls plus one local settings read. The calls for patients,
 * logout, active subscription and wallet summary each build an RxJava Observable from
 * ApiMoreFragment and pass it to their own NetworkRequestHelper. Each of these calls has an
 * observe method that returns that helper's response LiveData. App settings come from the local
 * data repository through a suspending call rather than through a helper.
 */
package app.home;

import androidx.lifecycle.LiveData;

import com.alsatix.doctime.diagnostic.model.BaseModel;
import com.alsatix.doctime.diagnostic.model.history.ModelPatientsResponse;
import com.alsatix.doctime.models.fields.AppSettings;
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;
import com.alsatix.doctime.networking.retrofit_latest.api.ApiMoreFragment;
import com.alsatix.doctime.subscription.models.ModelActiveSubscriptionResponse;

import kotlin.coroutines.Continuation;

import app.network.Resource;

import io.reactivex.rxjava3.core.Observable;

import app.referral2.WalletSummaryModel;

import app.data.local.LocalDataRepository;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UserAccountRepository {
    
    public final ApiMoreFragment api;
    /**
     * The local data source, used only by getAppSettings.
     */
    public final LocalDataRepository roomHelper;
    public final NetworkRequestHelper<BaseModel> logoutHelper;
    public final NetworkRequestHelper<ModelPatientsResponse> patientsHelper;
    public final NetworkRequestHelper<ModelActiveSubscriptionResponse> subscriptionHelper;
    public final NetworkRequestHelper<WalletSummaryModel> walletSummaryHelper;
    
    public UserAccountRepository(
        @NotNull ApiMoreFragment api,
        @NotNull NetworkRequestHelper<BaseModel> logoutHelper,
        @NotNull NetworkRequestHelper<ModelPatientsResponse> patientsHelper,
        @NotNull NetworkRequestHelper<ModelActiveSubscriptionResponse> subscriptionHelper,
        @NotNull NetworkRequestHelper<WalletSummaryModel> walletSummaryHelper,
        @NotNull LocalDataRepository roomHelper
    ) {
        this.api = api;
        this.logoutHelper = logoutHelper;
        this.patientsHelper = patientsHelper;
        this.subscriptionHelper = subscriptionHelper;
        this.walletSummaryHelper = walletSummaryHelper;
        this.roomHelper = roomHelper;
    }
    
    @NotNull
    public final LiveData<Resource<ModelPatientsResponse>> observePatients() {
        return this.patientsHelper.getResponse();
    }
    
    public final void getPatients() {
        Observable<ModelPatientsResponse> patients = api.getPatients();
        // The result arrives on observePatients, since both methods use patientsHelper.
        this.patientsHelper.networkCall(patients);
    }
    
    public final void logout() {
        Observable<BaseModel> call = api.logout();
        // The logout outcome is published on observeLogout. This method only makes the network
        // call and does not touch roomHelper or any other local data.
        this.logoutHelper.networkCall(call);
    }
    
    @Nullable
    public final Object getAppSettings(@NotNull Continuation<? super AppSettings> continuation) {
        // A suspending read passed straight to the local repository. It returns that repository's
        // AppSettings result or a coroutine suspension marker.
        return roomHelper.getAppSettings(continuation);
    }
    
    @NotNull
    public final LiveData<Resource<ModelActiveSubscriptionResponse>> observeActiveSubscription() {
        return this.subscriptionHelper.getResponse();
    }
    
    @NotNull
    public final LiveData<Resource<BaseModel>> observeLogout() {
        return this.logoutHelper.getResponse();
    }
    
    public final void getActiveSubscription() {
        // The result arrives through observeActiveSubscription, which reads the same
        // subscriptionHelper.
        Observable<ModelActiveSubscriptionResponse> activeSubscription = api.getActiveSubscription();
        this.subscriptionHelper.networkCall(activeSubscription);
    }
    
    public final void getWalletSummary() {
        // Always requests with the argument 0. The result appears on observeWalletSummary through
        // walletSummaryHelper.
        Observable<WalletSummaryModel> walletSummary = api.getWalletSummary(0);
        this.walletSummaryHelper.networkCall(walletSummary);
    }
    
    @NotNull
    public final LiveData<Resource<WalletSummaryModel>> observeWalletSummary() {
        return this.walletSummaryHelper.getResponse();
    }
    
}
