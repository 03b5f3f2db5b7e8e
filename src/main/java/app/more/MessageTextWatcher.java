/*
 * Reaches tilMessage through the fragment's binding after each edit, and only afterTextChanged
 * does any work; the other two callbacks are empty.
 */
package app.more;

import android.text.Editable;
import android.text.TextWatcher;


/**
 * Clears the message box error once the user types into it.
 */
public final class MessageTextWatcher implements TextWatcher {
    public final ContactUsFragment fragment;

    public MessageTextWatcher(ContactUsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // A null or emptied field leaves any current error in place.
        if (s != null && s.length() > 0) {
            fragment.getBinding().tilMessage.setError(null);
        }
    }
}
