/*
 * Turns each keyword-search result into the fragment's suggestion list and shows it while the user
 * still has text in the search box. The Object overload casts its argument and returns Unit for
 * Function1. Ordinal 0 clears mSuggestions, refills it from the response's keyword doctors and
 * calls setSuggestions. Ordinal 2 shows the progress bar, and ordinals 1, 3 and 4 hide it. Because
 * mSuggestions belongs to the fragment, every ordinal-0 emission replaces its whole contents.
 */
package app.patient.dashboard;

import android.view.View;
import com.alsatix.doctime.models.ModelSuggestion;
import com.alsatix.doctime.models.patienthome.ModelKeywordResponse;


import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.network.Resource;

public final class KeywordResponseObserver extends Lambda implements Function1 {
    public final SimpleHomeFragment fragment;

    public KeywordResponseObserver(SimpleHomeFragment simpleHomeFragment) {
        super(1);
        this.fragment = simpleHomeFragment;
    }

    @Override
    public Object invoke(Object resource) {
        invoke((Resource<ModelKeywordResponse>) (Resource) resource);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelKeywordResponse> resource) {
        boolean empty;
        switch (resource.getStatus().ordinal()) {
            case 0:
                this.fragment.getBinding().progressBar.setVisibility(View.GONE);
                ArrayList suggestions = this.fragment.mSuggestions;
                if (suggestions != null) {
                    // The list is cleared before the empty check, so a response with no doctors
                    // leaves mSuggestions empty instead of holding old entries.
                    suggestions.clear();
                }
                ModelKeywordResponse response = resource.getData();
                Collection keywordDoctors = response != null ? response.getKeywordDoctors() : null;
                if (keywordDoctors == null) {
                    empty = true;
                } else {
                    empty = keywordDoctors.isEmpty();
                }
                // A null response and a null doctor list both count as empty, so nothing more
                // happens and the progress bar stays hidden.
                if (!empty) {
                    ArrayList suggestions2 = this.fragment.mSuggestions;
                    if (suggestions2 != null) {
                        ModelKeywordResponse data = resource.getData();
                        List<ModelSuggestion> keywordDoctors2 = null;
                        if (data != null) {
                            keywordDoctors2 = data.getKeywordDoctors();
                        }
                        Intrinsics.checkNotNull(keywordDoctors2);
                        suggestions2.addAll(keywordDoctors2);
                    }
                    Collection suggestions3 = this.fragment.mSuggestions;
                    if (suggestions3 != null && !suggestions3.isEmpty()) {
                        CharSequence text = this.fragment.getBinding().searchInput.getText();
                        Intrinsics.checkNotNullExpressionValue(text, "binding.etSearch.text");
                        // Results that arrive after the search box has been cleared are stored in
                        // mSuggestions but not shown.
                        if (text.length() > 0) {
                            this.fragment.setSuggestions();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1:
            case 3:
            case 4:
                this.fragment.getBinding().progressBar.setVisibility(View.GONE);
                return;
            case 2:
                this.fragment.getBinding().progressBar.setVisibility(View.VISIBLE);
                return;
            default:
                return;
        }

    }
}
