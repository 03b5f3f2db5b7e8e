/*
 * Fetches the details of one diagnostic order by customer reference and exposes the outcome as
 * LiveData. getOrderDetails builds the Observable from the API and hands it to a helper owned by
 * this repository. observeOrders returns that same helper's response LiveData, so the results of
 * each call are read there.
 */
package diagnostic.data;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.network.Resource;

import com.alsatix.doctime.diagnostic.model.history_details.ModelDiagnosticHistoryDetailsResponse;
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;
import com.alsatix.doctime.networking.retrofit_latest.api.diagnostic.DiagnosticHistoryDetailsApi;

import io.reactivex.rxjava3.core.Observable;

public final class DiagnosticHistoryDetailsRepository {

    public final DiagnosticHistoryDetailsApi detailsApi;
    public final NetworkRequestHelper<ModelDiagnosticHistoryDetailsResponse> detailsRequestHelper;


    public DiagnosticHistoryDetailsRepository(DiagnosticHistoryDetailsApi detailsApi, Application application){
        this.detailsApi = detailsApi;
        this.detailsRequestHelper=new NetworkRequestHelper<>(application);
    }

    public void getOrderDetails(String customerRef){
        // The Observable is only built here; it is passed to networkCall rather than subscribed in
        // this class.
        Observable<ModelDiagnosticHistoryDetailsResponse> call = detailsApi.getOrderDetails(customerRef);
        detailsRequestHelper.networkCall(call);
    }

    public LiveData<Resource<ModelDiagnosticHistoryDetailsResponse>> observeOrders(){
        return detailsRequestHelper.getResponse();
    }
}
