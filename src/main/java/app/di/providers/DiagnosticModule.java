package app.di.providers;

import android.app.Application;

import com.alsatix.doctime.models.diagnostic_package.ModelDiagnosticCartItemsResponse;
import com.alsatix.doctime.networking.retrofit_latest.DiagnosticTestsApi;
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;

import app.util.NetworkHelpers;
import app.tasks.MiscUtilsKt;

import retrofit2.Retrofit;

/**
 * Diagnostic cart providers. The helper is typed by its return type, and the service is built
 * through createService.
 */
public final class DiagnosticModule {

    public final NetworkRequestHelper<ModelDiagnosticCartItemsResponse> provideCartItemsHelper(Application application) {
        return NetworkHelpers.newNetworkRequestHelper(application, "application", application, null, 2, null);
    }

    /**
     * The method name says investigation, but it returns DiagnosticTestsApi.
     * DiagnosticInvestigationApiFactory depends on that return type.
     */
    public final DiagnosticTestsApi provideDiagnosticInvestigationApi(Retrofit retrofit) {
        return (DiagnosticTestsApi) MiscUtilsKt.createService(retrofit, "retrofit", DiagnosticTestsApi.class, "retrofit.create(DiagnosticTestsApi::class.java)");
    }
}
