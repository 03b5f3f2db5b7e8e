/*
 * Keeps the view under the finger. On press it stores the view position minus the raw touch point,
 * and on each move places the view at the raw point plus that offset. For example, view x=100 and
 * rawX=130 give an offset of -30, so a finger at 200 puts the view at 170.
 */
package com.alsatix.doctime.ui.fragments.patient;

import android.view.MotionEvent;
import android.view.View;

/** The other side's video can be dragged about the screen (touchOffsetX/Y keep where the finger took it). */
public final class DragTouchListener implements View.OnTouchListener {
    public final VideoCallFragment fragment;

    public DragTouchListener(VideoCallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            fragment.touchOffsetX = view.getX() - event.getRawX();
            fragment.touchOffsetY = view.getY() - event.getRawY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            view.setX(event.getRawX() + fragment.touchOffsetX);
            view.setY(event.getRawY() + fragment.touchOffsetY);
        }
        // Returning true consumes the press, so the move events keep arriving.
        return true;
    }
}
