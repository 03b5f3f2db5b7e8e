package app.ui;

import android.widget.FrameLayout;

public final class LayoutParamsUtils {
    /**
     * A new object on each call; -1 is MATCH_PARENT in both dimensions.
     */
    public static final FrameLayout.LayoutParams _access$getMatchParent() {
        return new FrameLayout.LayoutParams(-1, -1);
    }
}
