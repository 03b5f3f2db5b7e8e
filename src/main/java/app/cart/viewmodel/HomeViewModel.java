/*
 * Adds nothing to ProductSearchViewModel's search and cart operations except building one extra
 * ShopRepository on construction.
 */
package app.cart.viewmodel;

import android.app.Application;

import app.ecommerce.api.CartApi;
import app.ecommerce.repository.ShopRepository;

import com.alsatix.doctime.networking.retrofit_latest.RetroFitInstance;

import kotlin.jvm.internal.Intrinsics;

public final class HomeViewModel extends ProductSearchViewModel {


    public HomeViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        // Created after super, so the four CartViewModel APIs already exist; this is a fifth.
        CartApi giperCineStoreApi = RetroFitInstance.Companion.instance(application).create(CartApi.class);
        // the repository is created but not kept
        new ShopRepository(giperCineStoreApi, application);



    }

}
