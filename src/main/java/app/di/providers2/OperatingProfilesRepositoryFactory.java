/*
 * Binds OperatingProfilesRepositoryImpl to the OperatingProfilesRepository interface by routing
 * the implementation through AppModule. Consumers receive the interface type, and a null from the
 * module stops with a NullPointerException instead of propagating.
 */
package app.di.providers2;

import com.alsatix.doctime.di.AppModule;

import dagger.internal.Preconditions;
import repository.OperatingProfilesRepository;
import mp.OperatingProfilesRepositoryImpl;

public final class OperatingProfilesRepositoryFactory {

    public static OperatingProfilesRepository provideOperatingProfilesRepository(OperatingProfilesRepositoryImpl operatingProfilesRepositoryImpl) {
        OperatingProfilesRepository provideOperatingProfilesRepository = AppModule.INSTANCE.provideOperatingProfilesRepository(operatingProfilesRepositoryImpl);
        return Preconditions.checkNotNullFromProvides(provideOperatingProfilesRepository);
    }
}
