/*
 * Runnable that hands a stored list to a BallAdapter when run. BallBindings posts it on a view to
 * delay submitList.
 */
package app.cricket;

import androidx.recyclerview.widget.ListAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SubmitListTask implements Runnable {
    public final int type;
    public final BallAdapter adapter;
    /**
     * A raw List; it must be non-null when run, because the check below fails on null.
     */
    public final List items;

    public SubmitListTask(BallAdapter ballAdapter, List items, int type) {
        this.type = type;
        this.adapter = ballAdapter;
        this.items = items;
    }

    @Override
    public final void run() {
        // Both branches act the same. A null adapter means nothing is submitted; otherwise the
        // list goes to submitList, which diffs it against the current list before the rows update.
        switch (this.type) {
            case 0:
                List list = this.items;
                ListAdapter listAdapter = this.adapter;
                Intrinsics.checkNotNullParameter(list, "$value");
                if (listAdapter == null) {
                    return;
                }
                listAdapter.submitList(list);
                return;
            default:
                List list2 = this.items;
                ListAdapter listAdapter2 = this.adapter;
                Intrinsics.checkNotNullParameter(list2, "$value");
                if (listAdapter2 == null) {
                    return;
                }
                listAdapter2.submitList(list2);
                return;
        }
    }
}
