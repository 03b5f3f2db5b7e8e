/*
 * Wraps three referral endpoints of the balance API, each with its own NetworkRequestHelper:
 * referral count, wallet summary and recent referrals. For each endpoint, a get method passes the
 * API's Observable to that helper's networkCall. The matching observe method returns the same
 * helper's response LiveData.
 */
package referral2;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;
import com.alsatix.doctime.networking.retrofit_latest.api.referral.ApiDocTimeBalance;
import com.alsatix.doctime.referral.model.ModelReferralCountResponse;
import com.alsatix.doctime.referral.model.ModelReferredUsersResponse;

import app.network.Resource;

import app.referral2.ResponseModel;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;

public final class ReferralRepository {

  public final ApiDocTimeBalance api;
  public final NetworkRequestHelper<ModelReferralCountResponse> referralCountHelper;
  public final NetworkRequestHelper<ResponseModel> walletSummaryHelper;
  public final NetworkRequestHelper<ModelReferredUsersResponse> recentReferralsHelper;

  public ReferralRepository(ApiDocTimeBalance api, Application application) {
    Intrinsics.checkNotNullParameter(api, "api");
    Intrinsics.checkNotNullParameter(application, "application");
    this.api = api;
    // One helper per endpoint keeps each response type on its own stream, so count, summary and
    // referral results are observed separately.
    referralCountHelper = new NetworkRequestHelper<>(application);
    walletSummaryHelper = new NetworkRequestHelper<>(application);
    recentReferralsHelper = new NetworkRequestHelper<>(application);
  }
  
  public final LiveData<Resource<ModelReferralCountResponse>> observeReferralCount() {
    return referralCountHelper.getResponse();
  }

  public final void getReferralCount() {
    Observable<ModelReferralCountResponse> data = api.getReferralCount();
    referralCountHelper.networkCall(data);
  }

  public final LiveData<Resource<ResponseModel>> observeWalletSummary() {
    return walletSummaryHelper.getResponse();
  }

  /**
   * limit goes to the API unchanged, null included; each call starts a new request on the wallet
   * summary helper.
   */
  public final void getWalletSummary(Integer limit) {
    Observable<ResponseModel> data = api.getWalletSummary(limit);
    walletSummaryHelper.networkCall(data);
  }

  public final LiveData<Resource<ModelReferredUsersResponse>> observeRecentReferrals() {
    return recentReferralsHelper.getResponse();
  }

  /**
   * Same pattern as the wallet summary: limit is forwarded as given, and the result is read
   * through observeRecentReferrals().
   */
  public final void getRecentReferrals(Integer limit) {
    Observable<ModelReferredUsersResponse> data = api.getRecentReferrals(limit);
    recentReferralsHelper.networkCall(data);
  }
}
