/*
 * One listener per sort row of DoctorSearchFragment's filter panel, with position picking the
 * row's entry in values. A click caches the position under "sort_position", sets both orderBy
 * fields to that value, marks the row's radio icon and shows the sort badge. It then reruns the
 * search from page 1 with every current filter and hides the panel.
 */
package com.alsatix.doctime.ui.fragments.patient;

import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;

import app.network2.AppConstants;

/**
 * A sort option of the doctor search: it becomes the chosen order (kept for the next search) and the
 * list is searched again in it.
 */
public final class SortItemClickListener implements View.OnClickListener {
    public final DoctorSearchFragment fragment;
    public final ArrayList<String> values, names;
    public final int position;
    public final ImageView radio;

    public SortItemClickListener(DoctorSearchFragment fragment, ArrayList<String> values, int position, ArrayList<String> names, ImageView radio) {
        this.fragment = fragment;
        this.values = values;
        this.position = position;
        this.names = names;
        this.radio = radio;
    }

    @Override
    public void onClick(View v) {
        AppConstants.intCache.put("sort_position", position);
        // orderBy feeds the search below, and selectedOrderBy keeps the same choice on the
        // fragment.
        fragment.orderBy = fragment.selectedOrderBy = values.get(position);
        fragment.setRadioIcon(true, radio);
        // The badge is made visible on any pick, including the first option.
        fragment.imgBadgeSort.setVisibility(View.VISIBLE);
        // Paging is reset before the page-1 search, so later scroll loads follow this new order.
        EndlessRecyclerViewScrollListener.resetEndlessRecyclerViewScroll();
        fragment.searchDoctors2(fragment.specialityIds, fragment.searchKeyword, fragment.minFee, fragment.maxFee, fragment.isOnlineFilter,
                fragment.availableNextTwoHours, fragment.availableToday, fragment.femaleDoctorFilter, fragment.freeDoctorFilter,
                fragment.starRating, fragment.orderBy, fragment.isFiltered, 1, false, true);
        fragment.hideFilterLayout();
    }
}
