package com.alsatix.doctime.helpers;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

/** The keyboard's action key in one field moves on to the next field. */
public final class EnterActionListener implements TextView.OnEditorActionListener {
    public final EditText field;
    public final EditText next;

    public EnterActionListener(EditText field, EditText next) {
        this.field = field;
        this.next = next;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        next.requestFocus();
        return true;
    }
}
