/*
 * Routes clicks from the views of an ImageSliderDialog to one of three dialog actions. The id
 * fixed at construction picks the action: save the attachment, ask to remove it, or close the
 * dialog with a result. Every branch checks that the dialog reference is non-null and throws if it
 * is not.
 */
package app.dialogs;

import android.os.Build;
import android.view.View;

import com.karumi.dexter.Dexter;

import app.patient.consultationhistory.RemoveAttachmentDialogFragment;
import kotlin.jvm.internal.Intrinsics;

public final class AttachmentClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 saves, 1 opens the removal confirmation, and any other
     * value finishes the dialog.
     */
    public final int id;
    public final ImageSliderDialog dialog;

    public AttachmentClickListener(ImageSliderDialog imageSliderDialog, int id) {
        this.id = id;
        this.dialog = imageSliderDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                ImageSliderDialog.Companion companion = ImageSliderDialog.Companion;
                Intrinsics.checkNotNullParameter(this.dialog, "this$0");
                // On API 33 (TIRAMISU) and above the save runs directly. Older releases first
                // request WRITE_EXTERNAL_STORAGE through Dexter, and the dialog's permissions
                // listener decides what follows.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    this.dialog.saveAttachmentToGallery();
                } else {
                    Dexter.withActivity(this.dialog.requireActivity()).withPermissions("android.permission.WRITE_EXTERNAL_STORAGE").withListener(this.dialog.getPermissionsListener()).check();
                }
                return;
            case 1:
                ImageSliderDialog.Companion companion2 = ImageSliderDialog.Companion;
                Intrinsics.checkNotNullParameter(this.dialog, "this$0");
                // The confirmation is shown through the dialog's child fragment manager, so it is
                // nested under the slider dialog. The tag lets it be found again by that name.
                RemoveAttachmentDialogFragment.Companion.newInstance().show(this.dialog.getChildFragmentManager(), "RemoveAttachmentDialogFragment");
                return;
            default:
                ImageSliderDialog.Companion companion3 = ImageSliderDialog.Companion;
                Intrinsics.checkNotNullParameter(this.dialog, "this$0");
                this.dialog.finishWithResult();
                return;
        }
    }
}
