package app.listeners2;

import app.constants.PriorityLevel;
import app.dialogs.BannerDialog;

/**
 * Receives a BannerDialog's button clicks with the dialog's data and which button was tapped.
 */
public interface DialogClickListener {
    void onDialogClick(Object data, PriorityLevel click, BannerDialog dialog);
}
