/*
 * List divider that gives each row the normal divider offset except the last adapter position,
 * which gets an empty offset so no gap follows the final row.
 */
package app.subscription.ui;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

public final class LastItemSpacingDecoration extends DividerItemDecoration {
    public LastItemSpacingDecoration(Context context, int orientation) {
        super(context, orientation);
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rect, "outRect");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "parent");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        // Example: with 5 items only position 4 gets an empty rect; a view at NO_POSITION (-1)
        // matches only when the adapter is empty.
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // An adapter must be set on the list; a missing one throws here.
        kotlin.jvm.internal.Intrinsics.checkNotNull(adapter);
        // No divider after the last item
        if (childAdapterPosition == adapter.getItemCount() - 1) {
            rect.setEmpty();
        } else {
            super.getItemOffsets(rect, view, recyclerView, state);
        }
    }
}
