/*
 * Handles every click on the chat screen through one listener class. The id, fixed at
 * construction, selects the action run on the ChatFragment it holds. The branches read and change
 * that fragment's fields and views directly: sending typed text, starting file selection or the
 * permission check, leaving the screen, hiding the download panel, or opening the
 * remove-attachment dialog.
 */
package app.chat;

import android.os.Build;
import android.view.View;

import com.karumi.dexter.Dexter;
import com.alsatix.doctime.ui.viewmodel.patient.AttachmentImageSliderViewModel;
import com.alsatix.doctime.utilities.MediaPickerHelper;
import com.alsatix.doctime.utilities.DoctimeUtilsKt;

import app.patient.consultationhistory.RemoveAttachmentDialogFragment;


import kotlin.jvm.internal.Intrinsics;

public final class AttachmentClickListener implements View.OnClickListener {
    public final int id;
    public final ChatFragment fragment;

    public AttachmentClickListener(ChatFragment chatFragment, int id) {
        this.id = id;
        this.fragment = chatFragment;
    }

    @Override
    public final void onClick(View view) {
        ChatFragment chatFragment = this.fragment;
        // Ids 0 to 5 have fixed actions; any other id, such as 6 or -1, falls to the default
        // branch and opens the remove-attachment dialog.
        switch (this.id) {
            case 0: {
                String text = chatFragment.getBinding().messageInput.getText().toString();
                // The text is stored on the fragment before sendMessage runs, and the input is
                // cleared only afterwards; an empty input sends nothing and leaves the field
                // untouched.
                chatFragment.pendingMessageText = text;
                Intrinsics.checkNotNull(text);
                if (text.length() > 0) {
                    chatFragment.sendMessage();
                    chatFragment.getBinding().messageInput.setText("");
                }
                return;
            }
            case 1: {
                MediaPickerHelper mediaPickerHelper = chatFragment.permissionHelper;
                if (mediaPickerHelper != null) {
                    // While permissionHelper is null the click does nothing; otherwise the
                    // selection result goes to an AttachmentResultHandler bound to the same
                    // fragment.
                    mediaPickerHelper.handleFileSelection(true, new AttachmentResultHandler(chatFragment));
                }
                return;
            }
            case 2:
                // getParentFragmentManager throws when the fragment is not attached, so the pop is
                // skipped in that state.
                if (chatFragment.isAdded()) {
                    chatFragment.getParentFragmentManager().popBackStack();
                }
                return;
            case 3:
                chatFragment.onBackClick();
                return;
            case 4:
                // Android 13+ no longer grants WRITE_EXTERNAL_STORAGE, so it is only requested below that level
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (chatFragment.getHasMediaPermission()) {
                        chatFragment.openFilePicker();
                    } else {
                        chatFragment.requestMediaPermission();
                    }
                } else {
                    Dexter.withActivity(chatFragment.requireActivity())
                            .withPermissions("android.permission.WRITE_EXTERNAL_STORAGE")
                            .withListener(chatFragment.getPermissionsListener()).check();
                }
                return;
            case 5:
                chatFragment.pdfUrl = "";
                chatFragment.getBinding().viewDownload.downloadContainer.setVisibility(View.GONE);
                return;
            default: {
                AttachmentImageSliderViewModel value = chatFragment.getAttachmentImageSliderViewModel();
                String consultationId = chatFragment.visitId;
                // A null visitId passes null as the id; otherwise the text is converted by
                // toIntOrZero before being stored with the prescription id.
                value.setAttachmentPayload(consultationId != null ? Integer.valueOf(DoctimeUtilsKt.toIntOrZero(consultationId)) : null, chatFragment.prescriptionId);
                RemoveAttachmentDialogFragment.Companion.newInstance().show(chatFragment.getChildFragmentManager(), "RemoveAttachmentDialogFragment");
                return;
            }
        }
    }
}
