/*
 * Runs the diagnostic home screen's network requests and publishes each result through LiveData.
 * Every request method builds an RxJava Observable from ApiSimpleDiagnostic and passes it to its
 * own NetworkRequestHelper. A paired observe method returns that helper's getResponse LiveData.
 * Adding to the cart and fetching the cart share cartItemHelper, so both feed observeCartItems.
 * Single special fee lookups come from the SpecialFeeRepository base class, which receives the
 * special fee API and helper.
 */
package app.home;

import javax.inject.Inject;
import androidx.lifecycle.LiveData;

import com.alsatix.doctime.diagnostic.model.BaseModel;
import com.alsatix.doctime.diagnostic.model.packages.ModelDiagnosticPackageResponse;
import com.alsatix.doctime.diagnostic.model.populartest.ModelPopularTestResponse;
import com.alsatix.doctime.models.ModelBannerListResponse;
import com.alsatix.doctime.models.ModelOurLabsResponse;
import com.alsatix.doctime.models.diagnostic_package.ModelDiagnosticCartItemsResponse;
import com.alsatix.doctime.models.patienthome.ModelSpecialFeeResponse;
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;
import com.alsatix.doctime.networking.retrofit_latest.api.ApiSimpleDiagnostic;
import com.alsatix.doctime.networking.retrofit_latest.api.ApiSpecialFee;

import app.network.Resource;

import io.reactivex.rxjava3.core.Observable;

import address.AddressRepository;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DiagnosticRepository extends SpecialFeeRepository {

    public final ApiSimpleDiagnostic api2;
    public final NetworkRequestHelper<ModelPopularTestResponse> popularTestHelper;
    public final NetworkRequestHelper<ModelDiagnosticPackageResponse> diagnosticPackagesHelper;
    public final NetworkRequestHelper<ModelBannerListResponse> bannerHelper;
    /**
     * Shared by addItemToCart and getCartItems, so observers of observeCartItems receive the
     * results of both calls on one LiveData.
     */
    public final NetworkRequestHelper<ModelDiagnosticCartItemsResponse> cartItemHelper;
    public final NetworkRequestHelper<BaseModel> cartRemoveHelper;
    public final NetworkRequestHelper<ModelOurLabsResponse> diagnosticLabsHelper;
    /**
     * This helper and diagnosticLabsHelper share the ModelOurLabsResponse type but are separate
     * instances, so results for labs and for coverage arrive on different LiveData.
     */
    public final NetworkRequestHelper<ModelOurLabsResponse> diagnosticCoverageHelper;

    @Inject
    public DiagnosticRepository(
            @NotNull ApiSimpleDiagnostic api,
            @NotNull NetworkRequestHelper<ModelPopularTestResponse> popularTestHelper,
            @NotNull NetworkRequestHelper<ModelDiagnosticPackageResponse> diagnosticPackagesHelper,
            @NotNull NetworkRequestHelper<ModelBannerListResponse> bannerHelper,
            @NotNull NetworkRequestHelper<ModelDiagnosticCartItemsResponse> cartItemHelper,
            @NotNull NetworkRequestHelper<BaseModel> cartRemoveHelper,
            @NotNull NetworkRequestHelper<ModelOurLabsResponse> diagnosticLabsHelper,
            @NotNull NetworkRequestHelper<ModelOurLabsResponse> diagnosticCoverageHelper,
            @NotNull AddressRepository addressDbHelper,
            @NotNull ApiSpecialFee specialFeeAPi,
            @NotNull NetworkRequestHelper<ModelSpecialFeeResponse> specialFeeHelper
    ) {
        // The special fee API and helper go to the base class, which keeps them private. Callers
        // reach them only through getSingleSpecialFee and observeSingleSpecialFee.
        super(specialFeeAPi, specialFeeHelper);
        this.api2 = api;
        this.popularTestHelper = popularTestHelper;
        this.diagnosticPackagesHelper = diagnosticPackagesHelper;
        this.bannerHelper = bannerHelper;
        this.cartItemHelper = cartItemHelper;
        this.cartRemoveHelper = cartRemoveHelper;
        this.diagnosticLabsHelper = diagnosticLabsHelper;
        this.diagnosticCoverageHelper = diagnosticCoverageHelper;
    }

    /**
     * count is nullable and is passed through as given. Latitude and longitude are primitive
     * doubles here, so unlike the cart repository's getLabs they cannot be null.
     */
    public final void getPopularDiagnosticTests(double latitude, double longitude, @Nullable Integer count) {
        Observable<ModelPopularTestResponse> popularTests = api2.getPopularTests(latitude, longitude, count);
        popularTestHelper.networkCall(popularTests);
    }

    public final void getDiagnosticBanners() {
        // The banner request always uses the fixed key "diagnostic-home", so this method fetches
        // banners for that key alone.
        Observable<ModelBannerListResponse> allBanner = api2.getAllBanner("diagnostic-home");
        bannerHelper.networkCall(allBanner);
    }

    public final void getDiagnosticPackages(double latitude, double longitude) {
        Observable<ModelDiagnosticPackageResponse> diagnosticPackages = api2.getDiagnosticPackages(latitude, longitude);
        diagnosticPackagesHelper.networkCall(diagnosticPackages);
    }

    /**
     * All refs are sent in a single request. The resulting cart comes back on cartItemHelper, the
     * same LiveData that getCartItems uses.
     */
    public final void addItemToCart(@NotNull String[] refs) {
        Observable<ModelDiagnosticCartItemsResponse> call = api2.addToCart(refs);
        cartItemHelper.networkCall(call);
    }

    /**
     * The removal outcome goes to cartRemoveHelper only. cartItemHelper is not updated by this
     * call, so observeCartItems keeps its previous value until the cart is fetched again.
     */
    public final void removeItemFromCart(@NotNull String ref) {
        Observable<BaseModel> call = api2.removeFromCart(ref);
        cartRemoveHelper.networkCall(call);
    }

    /**
     * Sends no location, unlike getDiagnosticCoverageDetails, which sends coordinates and yields
     * the same response type on a different helper.
     */
    public final void getLabs() {
        Observable<ModelOurLabsResponse> diagnosticLabs = api2.getDiagnosticLabs();
        diagnosticLabsHelper.networkCall(diagnosticLabs);
    }

    public final void getDiagnosticCoverageDetails(double latitude, double longitude) {
        Observable<ModelOurLabsResponse> diagnosticCoverageDetails = api2.getDiagnosticCoverageDetails(latitude, longitude);
        diagnosticCoverageHelper.networkCall(diagnosticCoverageDetails);
    }

    /**
     * Reuses cartItemHelper, the same helper as addItemToCart, so a fetch replaces whatever an
     * earlier add published.
     */
    public final void getCartItems() {
        Observable<ModelDiagnosticCartItemsResponse> cartItems = api2.getCartItems();
        cartItemHelper.networkCall(cartItems);
    }

    @NotNull
    public final LiveData<Resource<ModelBannerListResponse>> observeBanners() {
        return bannerHelper.getResponse();
    }

    @NotNull
    public final LiveData<Resource<ModelDiagnosticPackageResponse>> diagnosticPackagesObserver() {
        return diagnosticPackagesHelper.getResponse();
    }

    @NotNull
    public final LiveData<Resource<BaseModel>> observeRemoveItem() {
        return cartRemoveHelper.getResponse();
    }

    @NotNull
    public final LiveData<Resource<ModelOurLabsResponse>> observeDiagnosticLabs() {
        return diagnosticLabsHelper.getResponse();
    }


    @NotNull
    public final LiveData<Resource<ModelOurLabsResponse>> observeDiagnosticCoverageDetails() {
        return diagnosticCoverageHelper.getResponse();
    }

    @NotNull
    public final LiveData<Resource<ModelDiagnosticCartItemsResponse>> observeCartItems() {
        // Emits the results of both addItemToCart and getCartItems, because both run on
        // cartItemHelper.
        return this.cartItemHelper.getResponse();
    }

    @NotNull
    public final LiveData<Resource<ModelPopularTestResponse>> popularDiagnosticTestObserver() {
        return popularTestHelper.getResponse();
    }

}
