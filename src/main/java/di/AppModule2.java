/*
 * Hilt module installed in the singleton component that supplies two kinds of dependency:
 * NetworkRequestHelper instances, each typed to one response model and built from the Application,
 * and Retrofit API interfaces created from an injected Retrofit. No provider method carries a
 * scope annotation, so Dagger calls the method again for every injection, and each consumer gets
 * its own helper or API proxy. The database helper is obtained from AppDatabaseHelper.getInstance
 * with the application context rather than being constructed here. The factory classes in this
 * package call these methods and reject null results.
 */
package di;

import android.app.Application;
import android.content.Context;

import app.consultation.details.ConsultationDetailsApi;
import consultation.payment.PaymentApi;
import app.network2.AppDatabaseHelper;
import app.quatalor.DiagnosticOrderApi;
import app.subscription.payment.SubscriptionApi2;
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

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import retrofit2.Retrofit;

@Module
@InstallIn(SingletonComponent.class)
public final class AppModule2 {
    /**
     * Eight helper providers are identical except for the generic response type, so Dagger tells
     * them apart only by that type argument.
     */
    @Provides
    public final NetworkRequestHelper<ModelCalculatedPayableResponse> provideCalculatedFeeHelper(Application application) {
        return new NetworkRequestHelper<>(application, null);
    }

    @Provides
    public final ConsultationDetailsApi provideConsultationDetailsApi(Retrofit retrofit) {
        // Throws at once if a null Retrofit is passed, before create is attempted.
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // Retrofit.create builds a proxy for the interface.
        ConsultationDetailsApi create = retrofit.create(ConsultationDetailsApi.class);
        // Guards the returned proxy against null; the quoted text appears only in the exception
        // message.
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(Consulta…onDetailsApi::class.java)");
        return create;
    }

    @Provides
    public final AppDatabaseHelper provideDBHelper(@ApplicationContext Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Delegates to the helper's static accessor, so whether instances are shared is decided
        // there and not by this unscoped provider.
        AppDatabaseHelper instance = AppDatabaseHelper.getInstance(context);
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(context)");
        return instance;
    }

    @Provides
    public final NetworkRequestHelper<ModelPatientResponse> providePatientResponse(Application application) {
        return new NetworkRequestHelper<>(application, null);
    }

    @Provides
    public final NetworkRequestHelper<ModelPlaceOrderResponse> providePlaceDiagnosticOrderHelper(Application application) {
        return new NetworkRequestHelper<>(application, null);
    }

    @Provides
    public final NetworkRequestHelper<ModelRecurringPayment> provideRecurringPaymentHelper(Application application) {
        return new NetworkRequestHelper<>(application, null);
    }

    @Provides
    public final PaymentApi provideConsultationPaymentApi(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // Same create and check sequence as the consultation details API, for the payment
        // interface.
        PaymentApi create = retrofit.create(PaymentApi.class);
        // The check text differs per provider only to label which create call produced null.
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(Consulta…onPaymentApi::class.java)");
        return create;
    }

    @Provides
    public final NetworkRequestHelper<SubscriptionInitiateResponse> provideSubscriptionInitiateHelper(Application application) {
        return new NetworkRequestHelper<>(application, null);
    }

    @Provides
    public final SubscriptionApi2 provideSubscriptionPaymentApi(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // Same create and check sequence, for the subscription payment interface.
        SubscriptionApi2 create = retrofit.create(SubscriptionApi2.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(Subscrip…onPaymentApi::class.java)");
        return create;
    }

    @Provides
    public final NetworkRequestHelper<VisitResponse> provideUpdateConsultationRequestHelper(Application application) {
        return new NetworkRequestHelper<>(application, null);
    }

    @Provides
    public final NetworkRequestHelper<VisitFeesResponse> provideVisitFeeResponse(Application application) {
        return new NetworkRequestHelper<>(application, null);
    }

    @Provides
    public final NetworkRequestHelper<VisitInitiateResponse> provideVisitInitiateResponse(Application application) {
        return new NetworkRequestHelper<>(application, null);
    }

    @Provides
    public final DiagnosticOrderApi provideQuataLorApi(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // Same create and check sequence, for the diagnostic payment interface.
        DiagnosticOrderApi create = retrofit.create(DiagnosticOrderApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(QuataLorApi::class.java)");
        return create;
    }
}
