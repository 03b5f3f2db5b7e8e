/*
 * Binds PastVisitsRepositoryImpl to the PastVisitsRepository interface through AppModule, in the
 * same way as the incomplete-visits binding in this package. The module's result is checked for
 * null.
 */
package app.di.providers2;

import com.alsatix.doctime.di.AppModule;

import dagger.internal.Preconditions;
import repository.PastVisitsRepository;
import mp.PastVisitsRepositoryImpl;

public final class PastVisitsRepositoryFactory {

    public static PastVisitsRepository providePastVisitsRepository(PastVisitsRepositoryImpl pastVisitsRepositoryImpl) {
        PastVisitsRepository providePastVisitsRepository = AppModule.INSTANCE.providePastVisitsRepository(pastVisitsRepositoryImpl);
        return Preconditions.checkNotNullFromProvides(providePastVisitsRepository);
    }
}
