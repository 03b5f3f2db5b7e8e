/*
 * Binds the concrete IncompleteVisitsRepositoryImpl to the IncompleteVisitsRepository interface by
 * passing the implementation through AppModule, so consumers depend only on the interface. The
 * returned reference is checked for null.
 */
package app.di.providers2;

import com.alsatix.doctime.di.AppModule;

import dagger.internal.Preconditions;
import repository.IncompleteVisitsRepository;
import mp.IncompleteVisitsRepositoryImpl;

public final class IncompleteVisitsRepositoryFactory {

    public static IncompleteVisitsRepository provideIncompleteVisitsRepository(IncompleteVisitsRepositoryImpl incompleteVisitsRepositoryImpl) {
        IncompleteVisitsRepository provideIncompleteVisitsRepository = AppModule.INSTANCE.provideIncompleteVisitsRepository(incompleteVisitsRepositoryImpl);
        return Preconditions.checkNotNullFromProvides(provideIncompleteVisitsRepository);
    }
}
