/*
 * Lets a user drag a view with one finger while keeping it inside a container whose size is given
 * at construction. A down event records the offset between the view and the finger. Each move then
 * places the view at the finger plus that offset, but only if the new position stays inside the
 * bounds.
 */
package agora;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DraggableTouchListener implements View.OnTouchListener {
    public float dragOffsetX;
    public float dragOffsetY;

    public final int maxWidth;
    public final int maxHeight;

    public DraggableTouchListener(int maxWidth, int maxHeight) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        float xPos;
        float yPos;
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(event, "event");
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stores the gap between the view's position and the finger's screen position.
                // Example: a view at x 50 and a finger at raw x 200 give -150, so a finger move to
                // 260 places the view at 110.
                dragOffsetX = view.getX() - event.getRawX();
                dragOffsetY = view.getY() - event.getRawY();
                break;

            case MotionEvent.ACTION_MOVE:
                xPos = event.getRawX() + dragOffsetX;
                yPos = event.getRawY() + dragOffsetY;

                // Moves only while the view stays fully inside the container bounds
                if (xPos <= 0f) break;
                // Example: a 1000-wide container and a 300-wide view allow x strictly between 0
                // and 700; a move outside that range is dropped, not clamped, so the view stays
                // where it was.
                if (xPos >= maxWidth - view.getWidth()) break;
                if (yPos <= 0f) break;
                if (yPos >= maxHeight - view.getHeight()) break;

                // A zero duration makes the move take effect at once.
                view.animate()
                        .x(xPos)
                        .y(yPos)
                        .setDuration(0)
                        .start();
                break;

            default:
                return true;

        }
        // Returning true for every action keeps this view receiving the rest of the gesture.
        return true;
    }
}
