package app.cart.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import d2.b1_2;

import ut.c_2;

import app.util.RetrofitServiceHelpers;
import app.ecommerce.api.CartApi;
import app.ecommerce.repository.OrderHistoryPager;

import com.alsatix.doctime.ecommerce.model.ModelOrderHistory;
import com.alsatix.doctime.networking.retrofit_latest.RetroFitInstance;

import qv.Intrinsics;

public final class OrderHistoryViewModel extends AndroidViewModel {
    /**
     * Kept because every getOrderHistory call builds a new service from it.
     */
    public final Application application;

    public OrderHistoryViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
    }

    /**
     * Each call builds a new service and pager for the given type, so two calls never share a
     * pager. type is passed on without a null check.
     */
    public final c_2<b1_2<ModelOrderHistory>> getOrderHistory(String type) {
        return new OrderHistoryPager((CartApi) RetrofitServiceHelpers.createRetrofitService(RetroFitInstance.INSTANCE, this.application, CartApi.class,
                "RetroFitInstance.instanc\u2026cineStoreApi::class.java)"), type).getOrderHistory();
    }
}
