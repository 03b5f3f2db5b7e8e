/*
 * Loads the patient list and filtered diagnostic orders, each through its own request helper, and
 * exposes each outcome as LiveData. A get method builds the API Observable and passes it to its
 * helper's networkCall. The matching observe method returns that helper's response LiveData, so
 * patient and order results never share a stream.
 */
package diagnostic.data;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.network.Resource;

import com.alsatix.doctime.diagnostic.model.history.ModelDiagnosticOrdersResponse;
import com.alsatix.doctime.diagnostic.model.history.ModelPatientsResponse;
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;
import com.alsatix.doctime.networking.retrofit_latest.api.diagnostic.DiagnosticHistoryApi;

import io.reactivex.rxjava3.core.Observable;

public final class DiagnosticHistoryRepository {

    public final DiagnosticHistoryApi historyApi;

    public final NetworkRequestHelper<ModelPatientsResponse> patientsRequestHelper;
    public final NetworkRequestHelper<ModelDiagnosticOrdersResponse> ordersRequestHelper;

    public DiagnosticHistoryRepository(DiagnosticHistoryApi historyApi, Application application){
        this.historyApi = historyApi;
        // Each helper is created here and owned by this repository, one per response type.
        this.patientsRequestHelper=new NetworkRequestHelper<>(application);
        this.ordersRequestHelper=new NetworkRequestHelper<ModelDiagnosticOrdersResponse>(application);
    }

    public void getPatients(){
        Observable<ModelPatientsResponse> call = historyApi.getPatients();
        patientsRequestHelper.networkCall(call);
    }

    /**
     * Both filters go to the API unchanged; this method does no checking of empty or null values.
     */
    public void getOrders(String orderStatus, String consultingFor){
        Observable<ModelDiagnosticOrdersResponse> call = historyApi.getOrders(orderStatus,consultingFor);
        ordersRequestHelper.networkCall(call);
    }

    public LiveData<Resource<ModelPatientsResponse>> observePatients(){
        return patientsRequestHelper.getResponse();
    }

    public LiveData<Resource<ModelDiagnosticOrdersResponse>> observeOrders(){
        return ordersRequestHelper.getResponse();
    }


}
