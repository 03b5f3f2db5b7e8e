/*
 * Handles taps on search suggestions and labels the fragment's tabs. A tap reads the suggestion at
 * the given position from the fragment's shared list. Depending on its type, the tap clears the
 * search field and pushes either a doctor profile screen tagged "T" or a speciality search screen
 * tagged "S". Any other type, a null list or an empty list does nothing. The same object also acts
 * as the TabLayoutMediator strategy, naming each tab from tabTitles.
 */
package app.finddoctor;

import app.adapters.SuggestionArrayAdapter;
import app.doctor.profile.DoctorProfileFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.alsatix.doctime.models.ModelSuggestion;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SuggestionClickHandler implements SuggestionArrayAdapter.SuggestionClickListener, TabLayoutMediator.TabConfigurationStrategy {

    public final DoctorSearchFragment fragment;

    public final void onSuggestionClick(int pos) {
        DoctorSearchFragment.Companion factory = DoctorSearchFragment.Companion;
        DoctorSearchFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ArrayList<ModelSuggestion> suggestions = fragment.suggestions;
        if (suggestions != null) {
            Intrinsics.checkNotNull(suggestions);
            // pos must still be a valid index: get throws for a position beyond the list, for
            // example pos 3 on a list of 3.
            if (suggestions.size() > 0) {
                suggestions = fragment.suggestions;
                Intrinsics.checkNotNull(suggestions);
                if (Intrinsics.areEqual(suggestions.get(pos).getType(), "doctor")) {
                    fragment.getBinding().etSearch.getText().clear();
                    DoctorProfileFragment.Companion companion = DoctorProfileFragment.Companion;
                    suggestions = fragment.suggestions;
                    Intrinsics.checkNotNull(suggestions);
                    fragment.addScreen(companion.newInstance(String.valueOf(suggestions.get(pos).getId()), false), "T");
                } else {
                    suggestions = fragment.suggestions;
                    Intrinsics.checkNotNull(suggestions);
                    if (Intrinsics.areEqual(suggestions.get(pos).getType(), "speciality")) {
                        fragment.getBinding().etSearch.getText().clear();
                        app.patient.ui.DoctorSearchFragment.Companion companion = app.patient.ui.DoctorSearchFragment.Companion;
                        suggestions = fragment.suggestions;
                        Intrinsics.checkNotNull(suggestions);
                        Integer id = suggestions.get(pos).getId();
                        // A speciality suggestion without an id throws here instead of opening a
                        // screen.
                        Intrinsics.checkNotNull(id);
                        fragment.addScreen(companion.newInstance(id.intValue(), false, "speciality", -1, ""), "S");
                    }
                }
            }
        }

    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        DoctorSearchFragment.Companion factory = DoctorSearchFragment.Companion;
        DoctorSearchFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(tab, "tab");
        // position indexes tabTitles directly, so the mediator must not configure more tabs than
        // the array holds.
        tab.setText(fragment.tabTitles[position]);
    }

    public SuggestionClickHandler(DoctorSearchFragment fragment) {
        this.fragment = fragment;
    }
}
