/*
 * Obtains the ApiClaimReward service from ActivityModule using the shared Retrofit instance. A
 * null result is rejected with a NullPointerException before it can be returned.
 */
package app.di.providers2;

import com.alsatix.doctime.di.ActivityModule;
import com.alsatix.doctime.networking.retrofit_latest.api.referral.ApiClaimReward;

import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class ApiClaimRewardFactory {

    public static ApiClaimReward provideApiClaimReward(Retrofit retrofit) {
        ApiClaimReward provideApiClaimReward = ActivityModule.INSTANCE.provideApiClaimReward(retrofit);
        return Preconditions.checkNotNullFromProvides(provideApiClaimReward);
    }
}
