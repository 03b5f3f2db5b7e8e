/*
 * Holds two independent network requests for a diagnostic cart screen: adding tests to the cart
 * and fetching a prescription. Callers start a request with addItemToCart or getPrescription and
 * read its outcome from the matching observe method, which returns that request's helper LiveData.
 * The Retrofit API is built once in the constructor and shared by both calls, while each call type
 * has its own NetworkRequestHelper, so the two result streams are fed separately.
 */
package diagnostic.history2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.alsatix.doctime.diagnostic.model.prescription.ModelPrescriptionResponse;
import com.alsatix.doctime.models.diagnostic_package.ModelDiagnosticCartItemsResponse;
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;
import com.alsatix.doctime.networking.retrofit_latest.RetroFitInstance;
import com.alsatix.doctime.networking.retrofit_latest.api.DiagnosticAddToCartApi;

import app.network.Resource;

import io.reactivex.rxjava3.core.Observable;

public class DiagnosticAddToCartViewModel extends AndroidViewModel {
    public final DiagnosticAddToCartApi cartApi;
    public final NetworkRequestHelper<ModelDiagnosticCartItemsResponse> cartItemsHelper;
    public final NetworkRequestHelper<ModelPrescriptionResponse> prescriptionHelper;

    public DiagnosticAddToCartViewModel(Application application) {
        super(application);
        cartApi = RetroFitInstance.Companion.instance(getApplication())
                .create(DiagnosticAddToCartApi.class);
        prescriptionHelper = new NetworkRequestHelper<>(application);
        cartItemsHelper = new NetworkRequestHelper<>(application);
    }

    public void addItemToCart(String[] refs) {
        Observable<ModelDiagnosticCartItemsResponse> items = cartApi.addToCart(refs);
        // The LiveData returned by networkCall is discarded; this class exposes the result only
        // through cartItemsHelper.getResponse().
        cartItemsHelper.networkCall(items);
    }

    public void getPrescription(String scheme, String version, String ref) {
        // The API takes ref first, then scheme and version, so the arguments are reordered from
        // this method's own parameter order.
        Observable<ModelPrescriptionResponse> prescription = cartApi.getPrescription(ref,scheme,version);
        prescriptionHelper.networkCall(prescription);
    }

    public LiveData<Resource<ModelDiagnosticCartItemsResponse>> observeCartItems() {
        return cartItemsHelper.getResponse();
    }
    public LiveData<Resource<ModelPrescriptionResponse>> observePrescription() {
        return prescriptionHelper.getResponse();
    }
}
