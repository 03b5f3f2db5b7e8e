package callbacks;

import android.view.View;

import com.alsatix.doctime.customs.MaterialEditText;

/**
 * Focus listener of a MaterialEditText: when the field gains focus and a tooltip was set on it,
 * the tooltip is shown.
 */
public final class MaterialEditTextFocusListener implements View.OnFocusChangeListener {

    public final MaterialEditText editText;
    public final int mode;

    public MaterialEditTextFocusListener(MaterialEditText editText, int mode) {
        this.editText = editText;
        this.mode = mode;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus && editText.getTooltipSet()) {
            view.performLongClick();
        }
    }
}
