/*
 * Returns the LocalDataRepository that AppModule builds from the Application;
 * SocialLoginRepositoryFactory takes this repository as an input. A null result throws.
 */
package app.di.providers2;

import android.app.Application;

import com.alsatix.doctime.di.AppModule;

import dagger.internal.Preconditions;
import app.data.local.LocalDataRepository;

public final class RoomHelperFactory {

    public static LocalDataRepository provideRoomHelper(Application application) {
        LocalDataRepository provideRoomHelper = AppModule.INSTANCE.provideRoomHelper(application);
        return Preconditions.checkNotNullFromProvides(provideRoomHelper);
    }
}
