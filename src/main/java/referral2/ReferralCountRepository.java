/*
 * Fetches the referral count from the balance API and publishes it as LiveData. Both methods use
 * the one helper made in the constructor. Observers of observeReferralCount() therefore read from
 * the same helper that getReferralCount() feeds with a new API Observable on each call.
 */
package referral2;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;
import com.alsatix.doctime.networking.retrofit_latest.api.referral.ApiDocTimeBalance;
import com.alsatix.doctime.referral.model.ModelReferralCountResponse;

import app.network.Resource;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;

public final class ReferralCountRepository {

  public final ApiDocTimeBalance api;
  public final NetworkRequestHelper<ModelReferralCountResponse> referralCountHelper;

  public ReferralCountRepository(ApiDocTimeBalance api, Application application) {
    Intrinsics.checkNotNullParameter(api, "api");
    Intrinsics.checkNotNullParameter(application, "application");
    this.api = api;
    // The application is used only to build the helper; the repository keeps no reference to it.
    referralCountHelper = new NetworkRequestHelper<>(application);
  }
  
  public final LiveData<Resource<ModelReferralCountResponse>> observeReferralCount() {
    return referralCountHelper.getResponse();
  }

  public final void getReferralCount() {
    Observable<ModelReferralCountResponse> data = api.getReferralCount();
    referralCountHelper.networkCall(data);
  }


}
