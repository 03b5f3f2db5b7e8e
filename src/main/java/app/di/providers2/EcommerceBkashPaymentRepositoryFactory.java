/*
 * Builds the payment repository in ActivityModule from two inputs: the payment API interface,
 * which EcommerceBkashPaymentServiceFactory supplies from Retrofit, and the Application. The
 * result is checked for null before it is handed back.
 */
package app.di.providers2;

import android.app.Application;

import com.alsatix.doctime.di.ActivityModule;
import com.alsatix.doctime.networking.retrofit_latest.api.EcommerceBkashPaymentApiInterface;

import dagger.internal.Preconditions;
import ecommerce.bkash.payment.EcommerceBkashPaymentRepository;

public final class EcommerceBkashPaymentRepositoryFactory {

    public static EcommerceBkashPaymentRepository provideEcommerceBkashPaymentRepository(EcommerceBkashPaymentApiInterface api, Application application) {
        EcommerceBkashPaymentRepository provideEcommerceBkashPaymentRepository = ActivityModule.INSTANCE.provideEcommerceBkashPaymentRepository(api, application);
        return Preconditions.checkNotNullFromProvides(provideEcommerceBkashPaymentRepository);
    }
}
