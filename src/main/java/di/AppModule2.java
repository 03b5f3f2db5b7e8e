package di;

import android.app.Application;
import android.content.Context;

import app.consultation.details.ConsultationDetailsApi;
import consultationpayment.ConsultationPaymentApi;
import database.DatabaseHelper;
import quatalor.QuataLorApi;
import app.util.StringHelpers;
import subscriptionpayment.SubscriptionPaymentApi;
import app.model.patient.VisitResponse;

import com.alsatix.doctime.diagnostic.model.place_order.ModelPlaceOrderResponse;
import com.alsatix.doctime.models.ModelPatientResponse;
import com.alsatix.doctime.models.appointment.VisitFeesResponse;
import com.alsatix.doctime.models.appointment.VisitInitiateResponse;
import com.alsatix.doctime.models.b2c.SubscriptionInitiateResponse;
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;
import com.alsatix.doctime.patienthome.model.response.ModelCalculatedPayableResponse;
import com.alsatix.doctime.subscription.models.ModelRecurringPayment;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

/**
 * Provider methods for request helpers, Retrofit service proxies and the database helper. Each
 * factory in this package delegates to exactly one of them.
 */
public final class AppModule2 {
    public final NetworkRequestHelper<ModelCalculatedPayableResponse> provideCalculatedFeeHelper(Application application) {
        // Every helper provider passes identical arguments, so the helpers differ only in their
        // declared response type.
        return StringHelpers.newNetworkRequestHelper(application, "application", application, null, 2, null);
    }

    public final ConsultationDetailsApi provideConsultationDetailsApi(Retrofit retrofit) {
        // A null retrofit throws before any service is created.
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // Retrofit.create builds a proxy for the interface. The null check and cast only adapt its
        // Object result to the declared return type.
        Object create = retrofit.create(ConsultationDetailsApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(Consulta…onDetailsApi::class.java)");
        return (ConsultationDetailsApi) create;
    }

    public final DatabaseHelper provideDBHelper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Returned as getInstance supplies it. A null result throws here instead of reaching
        // injection sites.
        DatabaseHelper instance = DatabaseHelper.getInstance(context);
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(context)");
        return instance;
    }

    public final NetworkRequestHelper<ModelPatientResponse> providePatientResponse(Application application) {
        return StringHelpers.newNetworkRequestHelper(application, "application", application, null, 2, null);
    }

    public final NetworkRequestHelper<ModelPlaceOrderResponse> providePlaceDiagnosticOrderHelper(Application application) {
        return StringHelpers.newNetworkRequestHelper(application, "application", application, null, 2, null);
    }

    public final NetworkRequestHelper<ModelRecurringPayment> provideRecurringPaymentHelper(Application application) {
        return StringHelpers.newNetworkRequestHelper(application, "application", application, null, 2, null);
    }

    public final ConsultationPaymentApi provideConsultationPaymentApi(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // Same create, check and cast sequence as the consultation details API, for the payment
        // interface.
        Object create = retrofit.create(ConsultationPaymentApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(Consulta…onPaymentApi::class.java)");
        return (ConsultationPaymentApi) create;
    }

    public final NetworkRequestHelper<SubscriptionInitiateResponse> provideSubscriptionInitiateHelper(Application application) {
        return StringHelpers.newNetworkRequestHelper(application, "application", application, null, 2, null);
    }

    public final SubscriptionPaymentApi provideSubscriptionPaymentApi(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // Same create, check and cast sequence, for the subscription payment interface.
        Object create = retrofit.create(SubscriptionPaymentApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(Subscrip…onPaymentApi::class.java)");
        return (SubscriptionPaymentApi) create;
    }

    public final NetworkRequestHelper<VisitResponse> provideUpdateConsultationRequestHelper(Application application) {
        return StringHelpers.newNetworkRequestHelper(application, "application", application, null, 2, null);
    }

    public final NetworkRequestHelper<VisitFeesResponse> provideVisitFeeResponse(Application application) {
        return StringHelpers.newNetworkRequestHelper(application, "application", application, null, 2, null);
    }

    public final NetworkRequestHelper<VisitInitiateResponse> provideVisitInitiateResponse(Application application) {
        return StringHelpers.newNetworkRequestHelper(application, "application", application, null, 2, null);
    }

    public final QuataLorApi provideQuataLorApi(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // Same create, check and cast sequence, for the diagnostic payment interface.
        Object create = retrofit.create(QuataLorApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(QuataLorApi::class.java)");
        return (QuataLorApi) create;
    }
}
