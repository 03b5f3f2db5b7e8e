/*
 * Refreshes the fragment's suggestion list from a keyword search result. Kotlin calls the generic
 * invoke, which casts the argument and forwards it to the typed overload. That overload acts only
 * on the status whose ordinal is 0. It clears the fragment's shared list, refills it from the
 * response's doctor entries, and asks the fragment to show them.
 */
package app.finddoctor;

import app.network.Resource;
import com.alsatix.doctime.models.ModelSuggestion;
import com.alsatix.doctime.models.patienthome.ModelKeywordResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class KeywordSearchObserver extends Lambda implements Function1 {

    public final DoctorSearchFragment fragment;

    @Override
    public Object invoke(Object resource) {
        invoke((Resource<ModelKeywordResponse>) resource);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelKeywordResponse> resource) {
        Enum status = resource.getStatus();
        // Any other status leaves the current suggestions untouched.
        if (status.ordinal() == 0) {
            ArrayList<ModelSuggestion> suggestions = this.fragment.suggestions;
            if (suggestions != null) {
                // Clearing happens before the emptiness check, so a response with no doctors
                // leaves the list empty and setSuggestions is not called.
                suggestions.clear();
            }
            ModelKeywordResponse modelKeywordResponse = resource.getData();
            // A null data payload on this status throws here.
            Intrinsics.checkNotNull(modelKeywordResponse);
            Collection keywordDoctors = modelKeywordResponse.getKeywordDoctors();
            if (keywordDoctors != null && !keywordDoctors.isEmpty()) {
                ArrayList<ModelSuggestion> suggestions2 = this.fragment.suggestions;
                if (suggestions2 != null) {
                    List<ModelSuggestion> keywordDoctors2 = resource.getData().getKeywordDoctors();
                    Intrinsics.checkNotNull(keywordDoctors2);
                    suggestions2.addAll((Collection) keywordDoctors2);
                }
                Collection collection = this.fragment.suggestions;
                // Re-checked because the list may be null, in which case nothing is added and
                // setSuggestions is skipped.
                if (collection != null && !collection.isEmpty()) {
                    this.fragment.setSuggestions();
                }
            }
        }
    }

    public KeywordSearchObserver(DoctorSearchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
