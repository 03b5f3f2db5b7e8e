/*
 * Extends the cart view model with loading one diagnostic order's details, so a single screen can
 * fetch an order and also add items to the cart or fetch a prescription. Order details go through
 * DiagnosticHistoryDetailsRepository: getOrderDetails starts the request and observeOrderDetails
 * hands back the repository's LiveData.
 */
package diagnostic.history2;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.alsatix.doctime.diagnostic.model.history_details.ModelDiagnosticHistoryDetailsResponse;
import com.alsatix.doctime.networking.retrofit_latest.RetroFitInstance;
import com.alsatix.doctime.networking.retrofit_latest.api.diagnostic.DiagnosticHistoryDetailsApi;

import app.network.Resource;

import diagnostic.data.DiagnosticHistoryDetailsRepository;

public final class DiagnosticHistoryDetailsViewModel extends DiagnosticAddToCartViewModel {
    public final DiagnosticHistoryDetailsRepository orderDetailsRepository;

    public DiagnosticHistoryDetailsViewModel(Application application) {
        super(application);

        // A second Retrofit API is created here, besides the cart API the superclass constructor
        // already built.
        DiagnosticHistoryDetailsApi api = RetroFitInstance.Companion.instance(application)
                .create(DiagnosticHistoryDetailsApi.class);
        orderDetailsRepository = new DiagnosticHistoryDetailsRepository(api,application);
    }

    public void getOrderDetails(String orderId) {
        orderDetailsRepository.getOrderDetails(orderId);
    }

    public LiveData<Resource<ModelDiagnosticHistoryDetailsResponse>> observeOrderDetails() {
        return orderDetailsRepository.observeOrders();
    }
}
