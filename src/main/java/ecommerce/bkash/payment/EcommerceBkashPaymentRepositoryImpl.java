/*
 * Implements the payment repository by passing each Retrofit Observable from
 * EcommerceBkashPaymentApiInterface to a NetworkRequestHelper and returning the LiveData its
 * networkCall gives back. Each call builds its own helper rather than reusing one kept in a field,
 * so the LiveData a caller receives belongs to that call alone.
 */
package ecommerce.bkash.payment;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.alsatix.doctime.bkash.model.Checkout;
import com.alsatix.doctime.models.BkashPaymentExecutionResponse;
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;
import com.alsatix.doctime.networking.retrofit_latest.api.EcommerceBkashPaymentApiInterface;

import app.model.BkashPaymentUrlResponse;
import app.network.Resource;

import kotlin.jvm.internal.Intrinsics;

public final class EcommerceBkashPaymentRepositoryImpl implements
        EcommerceBkashPaymentRepository {
    public final EcommerceBkashPaymentApiInterface api;
    public final Application application;

    public LiveData<Resource<BkashPaymentUrlResponse>> fetchBkashPaymentUrl(String orderRef,
                                                                            Checkout payload) {
        // A null orderRef or payload throws here, before any request is built.
        Intrinsics.checkNotNullParameter(orderRef, "orderRef");
        Intrinsics.checkNotNullParameter(payload, "payload");
        return (new NetworkRequestHelper<BkashPaymentUrlResponse>(this.application)).networkCall(this.api.fetchBkashPaymentUrl(orderRef, payload));
    }

    public LiveData<Resource<BkashPaymentExecutionResponse>> executeBkashPayment(String orderRef, String paymentId, String payload) {
        Intrinsics.checkNotNullParameter(orderRef, "orderRef");
        Intrinsics.checkNotNullParameter(paymentId, "paymentId");
        Intrinsics.checkNotNullParameter(payload, "payload");
        // The three strings go to the API in the same order; payload is a String here, unlike the
        // Checkout body of the URL request.
        return (new NetworkRequestHelper<BkashPaymentExecutionResponse>(this.application)).networkCall(this.api.executeBkashPayment(orderRef, paymentId, payload));
    }

    /**
     * Both dependencies are stored as given; application is needed because every
     * NetworkRequestHelper is built with it.
     */
    public EcommerceBkashPaymentRepositoryImpl(EcommerceBkashPaymentApiInterface apiInterface, Application application) {
        super();
        this.api = apiInterface;
        this.application = application;
    }
}
