/*
 * Stops the banner auto-advance as soon as the user touches the list. On ACTION_DOWN it removes
 * the pending autorunnable from the dialog's handler.
 */
package app.dialogs;

import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class BannerTouchListener implements RecyclerView.OnItemTouchListener {
    public final BannerSliderDialog owner;

    public BannerTouchListener(BannerSliderDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        Intrinsics.checkNotNullParameter(rv, "rv");
        Intrinsics.checkNotNullParameter(e, "e");
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            this.owner.handler.removeCallbacks(this.owner.autorunnable);
        }

        // Returning false never claims the gesture, so the RecyclerView still scrolls. The timer
        // restarts only when nextPosition or prevPosition reposts it.
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        Intrinsics.checkNotNullParameter(rv, "rv");
        Intrinsics.checkNotNullParameter(e, "e");
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
