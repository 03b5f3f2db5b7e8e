/*
 * Passes an inflated view and its attribute set to the shared transformer manager, returning the
 * view it gives back.
 */
package app.reword.inflate;

import android.util.AttributeSet;
import android.view.View;

public final class RewordAccessKt {
    public static final View _access$reword(View view, AttributeSet set) {
        return Reworder.INSTANCE.getViewTransformerManager$reword_release().transform(view, set);
    }
}
