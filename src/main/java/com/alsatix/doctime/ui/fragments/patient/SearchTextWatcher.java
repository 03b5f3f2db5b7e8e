package com.alsatix.doctime.ui.fragments.patient;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * The doctor search's text: each change searches again from the first page with the text as the query.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final DoctorSearchFragment fragment;

    public SearchTextWatcher(DoctorSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString().trim();
        if (text.equals(fragment.lastSearchKeyword)) return;
        fragment.lastSearchKeyword = fragment.searchKeyword = text;
        fragment.isSearching = !text.isEmpty();
        EndlessRecyclerViewScrollListener.resetEndlessRecyclerViewScroll();
        fragment.searchDoctors2(fragment.specialityIds, text, fragment.minFee, fragment.maxFee, fragment.isOnlineFilter,
                fragment.availableNextTwoHours, fragment.availableToday, fragment.femaleDoctorFilter, fragment.freeDoctorFilter,
                fragment.starRating, fragment.orderBy, fragment.isFiltered, 1, false, true);
    }
}
