/*
 * Loads keyword-matched doctor suggestions into the video consultation fragment's shared
 * suggestionList and controls its progress bar. On ordinal 0 it clears the list, refills it from
 * the response, and refreshes the suggestion view only when the search box holds text. Ordinal 2
 * shows the progress bar, and ordinals 1, 3 and 4 hide it.
 */
package app.clicks;

import com.alsatix.doctime.models.ModelSuggestion;
import com.alsatix.doctime.models.patienthome.ModelKeywordResponse;
import com.alsatix.doctime.patienthome.ui.video_consultation.VideoConsultationFragment;

import app.databinding.FragmentVideoConsultationBinding;
import app.network.Resource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SuggestionsObserver extends Lambda implements Function1 {
    public final VideoConsultationFragment fragment;

    public SuggestionsObserver(VideoConsultationFragment videoConsultationFragment) {
        super(1);
        this.fragment = videoConsultationFragment;
    }

    @Override
    public Object invoke(Object value) {
        invoke((Resource) value);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelKeywordResponse> resource) {
        VideoConsultationFragment videoConsultationFragment = this.fragment;
        // In the setVisibility calls below, 8 is View.GONE and 0 is View.VISIBLE.
        switch (resource.getStatus().ordinal()) {
            case 0:
                ((FragmentVideoConsultationBinding) videoConsultationFragment.getMBinding()).progressBar.setVisibility(8);
                // The list is cleared before the empty check. So a reply with no keyword doctors
                // leaves the list empty instead of keeping the previous suggestions.
                ArrayList arrayList = videoConsultationFragment.suggestionList;
                if (arrayList != null) {
                    arrayList.clear();
                }
                ModelKeywordResponse keywordResponse = resource.getData();
                Collection collection = keywordResponse != null ? keywordResponse.getKeywordDoctors() : null;
                if (collection == null || collection.isEmpty()) {
                    return;
                }
                // A null suggestionList gets nothing added, and the check further down then
                // returns early.
                ArrayList arrayList2 = videoConsultationFragment.suggestionList;
                if (arrayList2 != null) {
                    ModelKeywordResponse data = resource.getData();
                    Intrinsics.checkNotNull(data);
                    List<ModelSuggestion> keywordDoctors = data.getKeywordDoctors();
                    Intrinsics.checkNotNull(keywordDoctors);
                    arrayList2.addAll(keywordDoctors);
                }
                // At this point the list can only be empty or null if suggestionList was never
                // created, because a non-empty collection was just added to it.
                Collection collection2 = videoConsultationFragment.suggestionList;
                if (collection2 == null || collection2.isEmpty()) {
                    return;
                }
                CharSequence text = ((FragmentVideoConsultationBinding) videoConsultationFragment.getMBinding()).etSearch.getText();
                // Suggestions are displayed only while the search field has text. With an empty
                // field, the refreshed list is stored but setSuggestions is not called.
                if (text.length() > 0) {
                    VideoConsultationFragment.access$setSuggestions(videoConsultationFragment);
                }
                return;
            case 1:
                ((FragmentVideoConsultationBinding) videoConsultationFragment.getMBinding()).progressBar.setVisibility(8);
                return;
            case 2:
                ((FragmentVideoConsultationBinding) videoConsultationFragment.getMBinding()).progressBar.setVisibility(0);
                return;
            case 3:
                ((FragmentVideoConsultationBinding) videoConsultationFragment.getMBinding()).progressBar.setVisibility(8);
                return;
            case 4:
                ((FragmentVideoConsultationBinding) videoConsultationFragment.getMBinding()).progressBar.setVisibility(8);
                return;
            default:
                return;
        }
    }
}
