/*
 * Adds 8 dp of space before every banner except the first, on the left in a horizontal list and on
 * top otherwise.
 */
package com.alsatix.doctime.ui.fragments.patient;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces the home's banners apart along their list's direction.
 */
public final class BannerItemDecoration extends RecyclerView.ItemDecoration {
    public final PatientHomeFragment fragment;
    public final int space, orientation;

    public BannerItemDecoration(PatientHomeFragment fragment, Context context, int orientation) {
        this.fragment = fragment;
        this.orientation = orientation;
        // 8 dp become pixels: a density of 2.0 gives 16, and 2.625 gives 21 once the cast drops
        // the fraction.
        this.space = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The first item gets no offset, so space appears only between banners; a view whose
        // position is RecyclerView.NO_POSITION (-1) still gets the space.
        if (parent.getChildAdapterPosition(view) == 0) return;
        // Any orientation other than HORIZONTAL is spaced on top.
        if (orientation == LinearLayoutManager.HORIZONTAL) outRect.left = space;
        else outRect.top = space;
    }
}
