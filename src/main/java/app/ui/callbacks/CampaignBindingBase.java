package app.ui.callbacks;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener selected by kind. Kind 1 covers an inactive part of a screen: it consumes every
 * touch so the views under it receive none. Other kinds leave the touch to the view.
 */
public final class CampaignBindingBase implements View.OnTouchListener {
    public final int kind;

    public CampaignBindingBase(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return kind == 1;
    }
}
