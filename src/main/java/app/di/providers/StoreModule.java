/*
 * Hilt module installed in the singleton component that supplies the store API and six
 * NetworkRequestHelper instances, one per response model. Dagger tells the helper bindings apart
 * only by their generic type, so two providers returning the same NetworkRequestHelper type would
 * clash. No provider carries a scope annotation, so each injection point receives a new instance.
 */
package app.di.providers;

import android.app.Application;

import app.ecommerce.api.StoreApi;

import com.alsatix.doctime.ecommerce.model.ModelOrderResponse;
import com.alsatix.doctime.ecommerce.model.responsemodel.ModelAlternativeDrugResponse;
import com.alsatix.doctime.ecommerce.model.responsemodel.ModelCalculatedDetailsResponse;
import com.alsatix.doctime.ecommerce.model.responsemodel.ModelOrderDetailsResponse;
import com.alsatix.doctime.ecommerce.model.responsemodel.ModelPrescribedDrugResponse;
import com.alsatix.doctime.ecommerce.model.responsemodel.PrescriptionResponseModel;
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import retrofit2.Retrofit;

/**
 * Store (pharmacy order) API and the request helpers PharmacyOrderRepository takes.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class StoreModule {
    @Provides
    public final StoreApi provideStoreApi(Retrofit retrofit) {
        // Retrofit builds a proxy implementing StoreApi, using the base URL and converters set on
        // the injected Retrofit.
        return retrofit.create(StoreApi.class);
    }

    @Provides
    public final NetworkRequestHelper<ModelPrescribedDrugResponse> provideInventoryFromPrescriptionHelper(Application application) {
        // Every helper is built the same way from the Application; the diamond takes its type
        // argument from the return type.
        return new NetworkRequestHelper<>(application);
    }

    @Provides
    public final NetworkRequestHelper<PrescriptionResponseModel> providePrescriptionHelper(Application application) {
        return new NetworkRequestHelper<>(application);
    }

    @Provides
    public final NetworkRequestHelper<ModelAlternativeDrugResponse> provideAlternativeMedicineHelper(Application application) {
        return new NetworkRequestHelper<>(application);
    }

    @Provides
    public final NetworkRequestHelper<ModelCalculatedDetailsResponse> provideCalculatedDetailsHelper(Application application) {
        return new NetworkRequestHelper<>(application);
    }

    @Provides
    public final NetworkRequestHelper<ModelOrderDetailsResponse> provideCreateOrderHelper(Application application) {
        // Create-order and create-order-from-store get separate helpers because their response
        // types differ.
        return new NetworkRequestHelper<>(application);
    }

    @Provides
    public final NetworkRequestHelper<ModelOrderResponse> provideCreateOrderFromStoreHelper(Application application) {
        return new NetworkRequestHelper<>(application);
    }
}
