/*
 * Sets grid span widths for the More screen by asking the fragment's current adapter for each
 * position's view type and comparing it with that adapter's header type.
 */
package app.patienthome.more;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.MoreItemAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final SimpleMoreFragment fragment;

    public HeaderSpanSizeLookup(SimpleMoreFragment fragment) {
        super();
        this.fragment = fragment;
    }

    // Header items take 3 spans, all other items take 1.
    @Override
    public int getSpanSize(int position) {

        MoreItemAdapter adapter = fragment.moreAdapter;

        // When the adapter is null, both sides of the comparison are null, and areEqual(null,
        // null) is true, so every position then gets 3 spans.
        Integer viewType = adapter != null
                ? adapter.getItemViewType(position)
                : null;
        MoreItemAdapter adapter2 = fragment.moreAdapter;

        boolean isHeader = Intrinsics.areEqual(


                viewType,
                adapter2 != null
                        ? adapter2.getVIEW_TYPE_HEADER()
                        : null
        );
        return isHeader ? 3 : 1;
    }
}
