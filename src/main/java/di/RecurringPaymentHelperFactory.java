/*
 * Asks the module for a new ModelRecurringPayment request helper bound to the Application, and
 * fails fast through Dagger's null check if the provider returns null.
 */
package di;

import android.app.Application;

import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;
import com.alsatix.doctime.subscription.models.ModelRecurringPayment;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class RecurringPaymentHelperFactory {
    public static NetworkRequestHelper<ModelRecurringPayment> provideRecurringPaymentHelper(AppModule2 module, Application application) {
        return Preconditions.checkNotNullFromProvides(module.provideRecurringPaymentHelper(application));
    }
}
