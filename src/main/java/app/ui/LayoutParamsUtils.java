package app.ui;

import android.widget.FrameLayout;

public final class LayoutParamsUtils {
    /**
     * A new object on each call, MATCH_PARENT in both dimensions.
     */
    public static final FrameLayout.LayoutParams _access$getMatchParent() {
        return new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    }
}
