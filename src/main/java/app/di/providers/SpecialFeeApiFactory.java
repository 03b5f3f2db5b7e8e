/*
 * Calls HomeApiModule.provideSpecialFeeApi with Retrofit and null-checks the ApiSpecialFee it
 * returns.
 */
package app.di.providers;

import com.alsatix.doctime.networking.retrofit_latest.api.ApiSpecialFee;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class SpecialFeeApiFactory {
    public static ApiSpecialFee provideSpecialFeeApi(HomeApiModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideSpecialFeeApi(retrofit));
    }
}
