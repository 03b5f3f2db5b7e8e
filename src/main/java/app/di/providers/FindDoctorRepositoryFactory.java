/*
 * Builds a KeywordRepository through KeywordSearchModule from the keyword API and a
 * keyword-response helper, and rejects a null repository with NullPointerException.
 */
package app.di.providers;

import com.alsatix.doctime.models.patienthome.ModelKeywordResponse;
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;
import com.alsatix.doctime.networking.retrofit_latest.api.ApiKeywordSearch;
import app.home.KeywordRepository;
import dagger.internal.Preconditions;

public final class FindDoctorRepositoryFactory {
    public static KeywordRepository provideFindDoctorRepository(KeywordSearchModule instance, ApiKeywordSearch api, NetworkRequestHelper<ModelKeywordResponse> requestHelper) {
        // KeywordSearchModule also checks both arguments for null before constructing the
        // repository, so a null input fails there before this check is reached.
        return Preconditions.checkNotNullFromProvides(instance.provideFindDoctorRepository(api, requestHelper));
    }
}
