/*
 * Calls HomeApiModule.provideQuestionAnswerApi with Retrofit and null-checks the resulting
 * ApiQuestionAnswer.
 */
package app.di.providers;

import com.alsatix.doctime.networking.retrofit_latest.api.ApiQuestionAnswer;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class QuestionAnswerApiFactory {
    public static ApiQuestionAnswer provideQuestionAnswerApi(HomeApiModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideQuestionAnswerApi(retrofit));
    }
}
