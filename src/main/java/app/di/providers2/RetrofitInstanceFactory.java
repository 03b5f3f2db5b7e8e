/*
 * Builds the Retrofit instance from the OkHttpClient through AppModule. The API providers in this
 * package take this Retrofit as their input.
 */
package app.di.providers2;

import com.alsatix.doctime.di.AppModule;

import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class RetrofitInstanceFactory {

    public static Retrofit provideRetrofitInstance(OkHttpClient okHttpClient) {
        Retrofit provideRetrofitInstance = AppModule.INSTANCE.provideRetrofitInstance(okHttpClient);
        return Preconditions.checkNotNullFromProvides(provideRetrofitInstance);
    }
}
