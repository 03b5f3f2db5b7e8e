/*
 * Gets the ModelQuestionResponse helper from HomeApiModule with the Application, and throws
 * NullPointerException when the module returns null.
 */
package app.di.providers;

import android.app.Application;

import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;
import com.alsatix.doctime.patienthome.model.response.ModelQuestionResponse;
import dagger.internal.Preconditions;

public final class QuestionsHelperFactory {
    public static NetworkRequestHelper<ModelQuestionResponse> provideQuestionsHelper(HomeApiModule instance, Application application) {
        return Preconditions.checkNotNullFromProvides(instance.provideQuestionsHelper(application));
    }
}
