/*
 * Serves two screens, chosen by the constructor. With a PatientHomeFragment it only uses typing as
 * a trigger to open the doctor search. With a DoctorSearchFragment it writes the trimmed text into
 * the fragment's keyword fields and reruns searchDoctors2 from page 1 with every current filter.
 * Only afterTextChanged acts; the other two callbacks are empty.
 */
package com.alsatix.doctime.ui.fragments.patient;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * The doctor search's text: each change searches again from the first page with the text as the query.
 * On the older patient home, typing opens the doctor search.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final DoctorSearchFragment fragment;
    /**
     * Each constructor sets one of fragment and home and leaves the other null, and
     * afterTextChanged branches on home.
     */
    public final PatientHomeFragment home;

    public SearchTextWatcher(DoctorSearchFragment fragment) {
        this.fragment = fragment;
        this.home = null;
    }

    public SearchTextWatcher(PatientHomeFragment home) {
        this.fragment = null;
        this.home = home;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (home != null) {
            if (s.length() > 0 && home.isAdded()) {
                // The text is cleared before the search opens. The clear fires this watcher again
                // with length 0, which opens nothing more.
                s.clear();
                home.addScreen(DoctorSearchFragment.newInstance(0, false), "S");
            }
            return;
        }
        String text = s.toString().trim();
        // Trimming happens before the comparison, so adding a trailing space to "heart" does not
        // search again.
        if (text.equals(fragment.lastSearchKeyword)) return;
        fragment.lastSearchKeyword = fragment.searchKeyword = text;
        // An empty query, such as after deleting all the text, still searches, but with
        // isSearching false.
        fragment.isSearching = !text.isEmpty();
        // Paging state is reset so that scroll loads restart together with this page-1 search.
        EndlessRecyclerViewScrollListener.resetEndlessRecyclerViewScroll();
        fragment.searchDoctors2(fragment.specialityIds, text, fragment.minFee, fragment.maxFee, fragment.isOnlineFilter,
                fragment.availableNextTwoHours, fragment.availableToday, fragment.femaleDoctorFilter, fragment.freeDoctorFilter,
                fragment.starRating, fragment.orderBy, fragment.isFiltered, 1, false, true);
    }
}
