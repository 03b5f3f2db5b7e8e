/*
 * One key listener serves two dialogs. dialogType 0 treats host as an AttachmentDialog, and any
 * other value treats it as an ImageSliderDialog, so a mismatched host throws ClassCastException on
 * the first key event. On release of the back key it calls sendRemovedAttachments or
 * finishWithResult.
 */
package app.dialogs;

import android.content.DialogInterface;
import android.view.KeyEvent;

import app.ui.base.BaseDialogFragment;
import kotlin.jvm.internal.Intrinsics;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {
   public final int dialogType;
   public final BaseDialogFragment host;

   @Override
   public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
      BaseDialogFragment host = this.host;
      switch (this.dialogType) {
         case 0: {
            AttachmentDialog attachmentDialog = (AttachmentDialog) host;
            Intrinsics.checkNotNullParameter(attachmentDialog, "this$0");
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
               attachmentDialog.sendRemovedAttachments();
            }
            // Returning true consumes every key event, including back-key down. The dialog's
            // default back handling, which would cancel it, therefore never runs.
            return true;
         }
         default: {
            ImageSliderDialog imageSliderDialog = (ImageSliderDialog) host;
            Intrinsics.checkNotNullParameter(imageSliderDialog, "this$0");
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
               imageSliderDialog.finishWithResult();
            }
            return true;
         }
      }
   }

   public DialogKeyListener(BaseDialogFragment host, int dialogType) {
      this.dialogType = dialogType;
      this.host = host;
   }
}
