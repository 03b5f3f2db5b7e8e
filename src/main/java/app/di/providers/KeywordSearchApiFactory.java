/*
 * Calls KeywordSearchModule.provideKeywordSearchApi with Retrofit and returns the service after a
 * null check.
 */
package app.di.providers;

import com.alsatix.doctime.networking.retrofit_latest.api.ApiKeywordSearch;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class KeywordSearchApiFactory {
    public static ApiKeywordSearch provideKeywordSearchApi(KeywordSearchModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideKeywordSearchApi(retrofit));
    }
}
