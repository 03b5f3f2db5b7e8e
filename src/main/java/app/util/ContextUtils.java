package app.util;

import android.content.Context;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class ContextUtils {

    public static final ContextUtils INSTANCE = new ContextUtils();

    /**
     * @param dp given in float
     * @return px value of the dp float
     */
    public static float dpToPx(Context $this$dpToPx, float dp) {
        // Kotlin receiver check: a null context throws NullPointerException here, before
        // getResources is reached.
        Intrinsics.checkNotNullParameter($this$dpToPx, "<this>");
        // No rounding: with density 2.75, 4dp gives 11.0 px and 3dp gives 8.25 px.
        return ($this$dpToPx.getResources().getDisplayMetrics().density * dp);
    }

    /**@param colorRes pass color resource id
     * @return Get color integer from given resource id*/
    public static int getColorCompat(Context $this$getColorCompat, @ColorRes int colorRes) {
        Intrinsics.checkNotNullParameter($this$getColorCompat, "<this>");
        return ContextCompat.getColor($this$getColorCompat, colorRes);
    }
}
