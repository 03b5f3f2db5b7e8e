/*
 * Serves paged order history as an RxJava Flowable of PagingData. The application is kept so that
 * every request can build its own CartApi and OrderHistoryPager.
 */
package app.cart.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import androidx.paging.PagingData;

import io.reactivex.rxjava3.core.Flowable;

import app.ecommerce.api.CartApi;
import app.ecommerce.repository.OrderHistoryPager;

import com.alsatix.doctime.ecommerce.model.ModelOrderHistory;
import com.alsatix.doctime.networking.retrofit_latest.RetroFitInstance;

import kotlin.jvm.internal.Intrinsics;

public final class OrderHistoryViewModel extends AndroidViewModel {
    public final Application application;

    public OrderHistoryViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
    }

    /**
     * Every call creates a new API and pager, so two calls give independent streams; type is
     * passed to the pager unchanged, and the result is whatever that pager returns.
     */
    public final Flowable<PagingData<ModelOrderHistory>> getOrderHistory(String type) {
        return new OrderHistoryPager(RetroFitInstance.Companion.instance(this.application).create(CartApi.class), type).getOrderHistory();
    }
}
