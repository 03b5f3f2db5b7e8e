package app.di.providers2;

import com.alsatix.doctime.di.AppModule;

import app.favourite.api.EvriTorApi;
import dagger.internal.Preconditions;
import evritor.EvriTorRepositoryImpl;

public final class EvriTorRepositoryFactory {

    /**
     * Exposes EvriTorRepositoryImpl under the EvriTorApi type, so code
     * requesting EvriTorApi receives whatever AppModule returns here.
     */
    public static EvriTorApi provideEvriTorRepository(EvriTorRepositoryImpl evriTorRepositoryImpl) {
        EvriTorApi provideEvriTorRepository = AppModule.INSTANCE.provideEvriTorRepository(evriTorRepositoryImpl);
        return Preconditions.checkNotNullFromProvides(provideEvriTorRepository);
    }
}
