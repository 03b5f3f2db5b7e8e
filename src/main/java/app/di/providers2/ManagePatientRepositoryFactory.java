/*
 * Exposes ManagePatientRepositoryImpl under the SubscriptionApi2 type through AppModule, so code
 * that asks for SubscriptionApi2 gets whatever the module returns for this implementation. Null
 * results throw.
 */
package app.di.providers2;

import com.alsatix.doctime.di.AppModule;

import app.subscription.api.SubscriptionApi2;
import dagger.internal.Preconditions;
import app.patient.subscription.ManagePatientRepositoryImpl;

public final class ManagePatientRepositoryFactory {

    public static SubscriptionApi2 provideManagePatientRepository(ManagePatientRepositoryImpl managePatientRepositoryImpl) {
        SubscriptionApi2 provideManagePatientRepository = AppModule.INSTANCE.provideManagePatientRepository(managePatientRepositoryImpl);
        return Preconditions.checkNotNullFromProvides(provideManagePatientRepository);
    }
}
