/*
 * Feeds a list of ball strings into a RecyclerView, installing a BallAdapter first if the view has
 * none. A null list becomes empty, and the list is handed over 200 ms later through a
 * SubmitListTask posted on the view.
 */
package app.cricket;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BallBindings {

    public static final void bindBalls(RecyclerView $this$bindBalls, List<String> data) {
        Intrinsics.checkNotNullParameter($this$bindBalls, "<this>");
        RecyclerView.Adapter adapter = $this$bindBalls.getAdapter();
        if (adapter == null) {
            $this$bindBalls.setAdapter(new BallAdapter());
            List<String> value = data;
            if (data == null) {
                value = CollectionsKt.emptyList();
            }
            $this$bindBalls.postDelayed(new SubmitListTask((BallAdapter) ($this$bindBalls.getAdapter() instanceof BallAdapter ? $this$bindBalls.getAdapter() : null), value, 0), 200L);
            return;
        }

        List<String> value = data;
        if (data == null) {
            value = CollectionsKt.emptyList();
        }

        // Type 1 marks an adapter that already existed. If that adapter is not a BallAdapter, the
        // task gets null and skips the submit.
        $this$bindBalls.postDelayed(new SubmitListTask((BallAdapter) ($this$bindBalls.getAdapter() instanceof BallAdapter ? $this$bindBalls.getAdapter() : null), value, 1), 200L);
    }
}
