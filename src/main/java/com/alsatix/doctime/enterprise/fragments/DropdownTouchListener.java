/*
 * Makes a non-typing AutoCompleteTextView show its choices when the finger lifts; the one shared
 * instance holds no state, so any number of fields can use it.
 */
package com.alsatix.doctime.enterprise.fragments;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;

/** A pick-only field (gender, relationship) opens its list when touched. */
public final class DropdownTouchListener implements View.OnTouchListener {
    public static final DropdownTouchListener INSTANCE = new DropdownTouchListener();

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            ((AutoCompleteTextView) v).showDropDown();
        }
        // Returning false lets the view still handle the touch itself.
        return false;
    }
}
