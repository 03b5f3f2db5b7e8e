/*
 * A RecyclerView item decoration that makes neighbouring items overlap horizontally by spacing
 * pixels.
 */
package com.alsatix.doctime.utilities;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class HorizontalSpacingDecoration extends RecyclerView.ItemDecoration {
  public final int spacing;

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    Intrinsics.checkNotNullParameter(outRect, "outRect");
    Intrinsics.checkNotNullParameter(view, "view");
    Intrinsics.checkNotNullParameter(parent, "parent");
    Intrinsics.checkNotNullParameter(state, "state");
    super.getItemOffsets(outRect, view, parent, state);
    // Position 0 keeps its default offsets, and so does a view whose adapter position is unknown
    // (-1). Every later item gets a negative left offset, so spacing 12 shifts it 12 pixels onto
    // the previous item.
    boolean isAfterFirstItem = parent.getChildAdapterPosition(view) > 0;
    if (isAfterFirstItem) {
      outRect.left = -this.spacing;
    }

  }

  public HorizontalSpacingDecoration(int spacing) {
    this.spacing = spacing;
  }
}
