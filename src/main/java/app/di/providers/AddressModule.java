/*
 * Dagger module in the singleton component that supplies the address and diagnostic Retrofit
 * services and the typed NetworkRequestHelper instances they use. Services come from
 * MiscUtilsKt.createService, and helpers are built from the Application with a null second
 * argument. provideAddressRemoteRepo combines the AddressApi with four helpers into an
 * AddressRepository. No method is scoped, so Dagger calls a method again for each injection point
 * instead of reusing one instance.
 */
package app.di.providers;

import android.app.Application;

import com.alsatix.doctime.diagnostic.model.BaseModel;
import com.alsatix.doctime.diagnostic.model.packages.ModelDiagnosticPackageDetailsResponse;
import com.alsatix.doctime.diagnostic.model.packages.ModelDiagnosticPackageResponse;
import com.alsatix.doctime.diagnostic.model.populartest.ModelPopularTestResponse;
import com.alsatix.doctime.models.ModelOurLabsResponse;
import com.alsatix.doctime.models.address.ModelAddressResponse;
import com.alsatix.doctime.models.address.ModelAddressesResponse;
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;
import com.alsatix.doctime.networking.retrofit_latest.api.ApiSimpleDiagnostic;

import app.address3.AddressApi;
import app.address4.AddressRepository;

import app.tasks.MiscUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import retrofit2.Retrofit;

@Module
@InstallIn(SingletonComponent.class)
public final class AddressModule {

    @Provides
    public final AddressApi provideAddressApi(Retrofit retrofit) {
        // Passes the Retrofit, the interface class and two label strings to createService, then
        // casts the result to AddressApi; every service provider below follows the same pattern.
        return (AddressApi) MiscUtilsKt.createService(retrofit, "retrofit", AddressApi.class, "retrofit.create(ApiAddressManagement::class.java)");
    }

    @Provides
    public final AddressRepository provideAddressRemoteRepo(AddressApi addressApiAddressManagement, NetworkRequestHelper<ModelAddressesResponse> userAddressesHelper, NetworkRequestHelper<ModelAddressResponse> addAddressHelper, NetworkRequestHelper<ModelAddressResponse> updateAddressHelper, NetworkRequestHelper<BaseModel> deleteAddressHelper) {
        // Each null check runs before the repository is built, so a missing dependency fails here
        // rather than later inside AddressRepository.
        Intrinsics.checkNotNullParameter(addressApiAddressManagement, "addressApiAddressManagement");
        Intrinsics.checkNotNullParameter(userAddressesHelper, "userAddressesHelper");
        Intrinsics.checkNotNullParameter(addAddressHelper, "addAddressHelper");
        Intrinsics.checkNotNullParameter(updateAddressHelper, "updateAddressHelper");
        Intrinsics.checkNotNullParameter(deleteAddressHelper, "deleteAddressHelper");
        // The constructor takes deleteAddressHelper second, unlike the parameter order; because
        // the add and update helpers share one type, swapping those two would still compile, so
        // keep this order matched to the constructor.
        return new AddressRepository(addressApiAddressManagement, deleteAddressHelper, userAddressesHelper, addAddressHelper, updateAddressHelper);
    }

    @Provides
    public final NetworkRequestHelper<ModelAddressesResponse> provideAddressesRequestHelper(Application application) {
        return new NetworkRequestHelper<>(application, null);
    }

    @Provides
    public final ApiSimpleDiagnostic provideDiagnosticApi(Retrofit retrofit) {
        return (ApiSimpleDiagnostic) MiscUtilsKt.createService(retrofit, "retrofit", ApiSimpleDiagnostic.class, "retrofit.create(ApiSimpleDiagnostic::class.java)");
    }

    @Provides
    public final NetworkRequestHelper<ModelOurLabsResponse> provideDiagnosticLabs(Application application) {
        return new NetworkRequestHelper<>(application, null);
    }

    @Provides
    public final NetworkRequestHelper<ModelDiagnosticPackageDetailsResponse> provideDiagnosticPackagesDetailsRequestHelper(Application application) {
        return new NetworkRequestHelper<>(application, null);
    }

    @Provides
    public final NetworkRequestHelper<ModelDiagnosticPackageResponse> provideDiagnosticPackagesRequestHelper(Application application) {
        return new NetworkRequestHelper<>(application, null);
    }

    @Provides
    public final NetworkRequestHelper<ModelPopularTestResponse> providePopularDiagnosticTestsRequestHelper(Application application) {
        return new NetworkRequestHelper<>(application, null);
    }

    @Provides
    public final NetworkRequestHelper<ModelAddressResponse> provideSingleAddressNetworkRequestHelper(Application application) {
        // The only binding for ModelAddressResponse helpers in this module, and it fills both the
        // add and the update parameter of provideAddressRemoteRepo.
        return new NetworkRequestHelper<>(application, null);
    }
}
