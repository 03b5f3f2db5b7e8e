/*
 * Exposes diagnostic history to the UI by delegating to DiagnosticHistoryRepository, built from a
 * Retrofit-created DiagnosticHistoryApi and the Application. Patients and orders are separate
 * requests, each started by a get method and read through the matching observe method, which
 * returns the repository's LiveData.
 */
package diagnostic.history2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.alsatix.doctime.diagnostic.model.history.ModelDiagnosticOrdersResponse;
import com.alsatix.doctime.diagnostic.model.history.ModelPatientsResponse;
import com.alsatix.doctime.networking.retrofit_latest.RetroFitInstance;
import com.alsatix.doctime.networking.retrofit_latest.api.diagnostic.DiagnosticHistoryApi;

import app.network.Resource;

import diagnostic.data.DiagnosticHistoryRepository;

public final class DiagnosticHistoryViewModel extends AndroidViewModel {
    public final DiagnosticHistoryRepository historyRepository;


    public DiagnosticHistoryViewModel(Application application) {
        super(application);

        DiagnosticHistoryApi api = RetroFitInstance.Companion.instance(application)
                .create(DiagnosticHistoryApi.class);
        historyRepository = new DiagnosticHistoryRepository(api,application);
    }

    public void getPatients() {

        historyRepository.getPatients();
    }

    /**
     * No parsing or range checking happens here; limit and offset reach the repository exactly as
     * given.
     */
    public void getOrders(String limit,String offset) {
        historyRepository.getOrders(limit,offset);
    }

    public LiveData<Resource<ModelPatientsResponse>> observePatients() {
        return historyRepository.observePatients();
    }

    public LiveData<Resource<ModelDiagnosticOrdersResponse>> observeOrders() {
        return historyRepository.observeOrders();
    }
}
