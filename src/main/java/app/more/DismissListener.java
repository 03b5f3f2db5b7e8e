package app.more;

import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * <p>This listener class is used to manage click action of views to cancel the dialog.</p>
 **/
public final class DismissListener implements DialogInterface.OnClickListener {
    /**
     * Both branches dismiss the dialog, so the value does not change behaviour.
     */
    public final int action;
    public final AlertDialog dialog;


    public DismissListener(AlertDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        switch (action) {
            case 0:
                // Dismiss the dialog
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
        }
    }
}
