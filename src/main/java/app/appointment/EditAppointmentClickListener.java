/*
 * Handles clicks on the edit-appointment screen; the action id given at construction picks the
 * branch. Id 0 pops the back stack, 1 opens a preview, 2 starts file selection with a result
 * listener, and any other id saves. Saving walks the fragment's photo and PDF adapters to build
 * attachment parts, then builds optional description and reason bodies. It calls the view model
 * only if at least one of description, reason, attachment parts or deleted ids is present, and
 * otherwise shows an error toast.
 */
package app.appointment;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import app.cart.listener.ToastHelper;
import app.model.ParcelableItem;
import app.resources2.StringResourceIds;
import app.ui.base.BindingAdapter;
import com.alsatix.doctime.models.ModelVisit;
import com.alsatix.doctime.ui.fragments.patient.online_appointment.EditAppointmentViewModel;
import com.alsatix.doctime.utilities.MediaPickerHelper;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class EditAppointmentClickListener implements View.OnClickListener {
    /**
     * Values other than 0, 1 and 2 all run the save branch.
     */
    public final int actionId;
    public final EditAppointmentDetailsFragment fragment;

    public EditAppointmentClickListener(EditAppointmentDetailsFragment editAppointmentDetailsFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = editAppointmentDetailsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Integer visitId = null;
        int i = this.actionId;
        EditAppointmentDetailsFragment editAppointmentDetailsFragment = this.fragment;
        switch (i) {
            case 0: {
                EditAppointmentDetailsFragment.Companion companion = EditAppointmentDetailsFragment.Companion;
                Intrinsics.checkNotNullParameter(editAppointmentDetailsFragment, "this$0");
                editAppointmentDetailsFragment.getParentFragmentManager().popBackStack();
                return;
            }
            case 1: {
                EditAppointmentDetailsFragment.Companion companion = EditAppointmentDetailsFragment.Companion;
                Intrinsics.checkNotNullParameter(editAppointmentDetailsFragment, "this$0");
                editAppointmentDetailsFragment.showPreview(false, false, null);
                return;
            }
            case 2: {
                EditAppointmentDetailsFragment.Companion companion = EditAppointmentDetailsFragment.Companion;
                Intrinsics.checkNotNullParameter(editAppointmentDetailsFragment, "this$0");
                // Nothing happens when the fragment has no attachment helper; selected files come
                // back through an AttachmentResultListener bound to this fragment.
                MediaPickerHelper mediaPickerHelper = editAppointmentDetailsFragment.attachmentHelper;
                if (mediaPickerHelper != null) {
                    mediaPickerHelper.handleFileSelection(true, new AttachmentResultListener(editAppointmentDetailsFragment));
                }
                return;
            }
            default: {
                EditAppointmentDetailsFragment.Companion companion = EditAppointmentDetailsFragment.Companion;
                Intrinsics.checkNotNullParameter(editAppointmentDetailsFragment, "this$0");
                // Both adapters are asserted non-null, so the save branch throws
                // NullPointerException if either one has not been set up.
                BindingAdapter photoAdapter = editAppointmentDetailsFragment.photoAdapter;
                Intrinsics.checkNotNull(photoAdapter);
                Log.d(editAppointmentDetailsFragment.logTag, "saveDocuments: " + photoAdapter.getItemCount() + "  and " + EditAppointmentDetailsFragment.attachmentsChanged);
                photoAdapter = editAppointmentDetailsFragment.photoAdapter;
                Intrinsics.checkNotNull(photoAdapter);
                // Photos are processed only when the static attachmentsChanged flag is set, so an
                // unchanged screen with photos contributes no new parts.
                if (photoAdapter.getItemCount() > 0 && EditAppointmentDetailsFragment.attachmentsChanged) {
                    photoAdapter = editAppointmentDetailsFragment.photoAdapter;
                    Intrinsics.checkNotNull(photoAdapter);
                    int photoCount = photoAdapter.getItemCount();
                    for (int index = 0; index < photoCount; index++) {
                        photoAdapter = editAppointmentDetailsFragment.photoAdapter;
                        Intrinsics.checkNotNull(photoAdapter);
                        // Only Bitmap items get a part; other item types in the photo adapter are
                        // skipped.
                        if (photoAdapter.get(index) instanceof Bitmap) {
                            photoAdapter = editAppointmentDetailsFragment.photoAdapter;
                            Intrinsics.checkNotNull(photoAdapter);
                            // Parts are numbered from 1 by adapter position, so items [Bitmap,
                            // other, Bitmap] produce parts 1 and 3, and 2 is skipped.
                            editAppointmentDetailsFragment.createAttachmentPart(index + 1, photoAdapter.get(index));
                        }
                    }
                }
                photoAdapter = editAppointmentDetailsFragment.photoAdapter;
                Intrinsics.checkNotNull(photoAdapter);
                photoAdapter.getItemCount();
                BindingAdapter pdfAdapter = editAppointmentDetailsFragment.pdfAdapter;
                Intrinsics.checkNotNull(pdfAdapter);
                Log.d(editAppointmentDetailsFragment.logTag, "saveDocuments: " + pdfAdapter.getItemCount() + "  and " + EditAppointmentDetailsFragment.attachmentsChanged);
                pdfAdapter = editAppointmentDetailsFragment.pdfAdapter;
                Intrinsics.checkNotNull(pdfAdapter);
                // The same attachmentsChanged gate applies to PDFs as to photos.
                if (pdfAdapter.getItemCount() > 0 && EditAppointmentDetailsFragment.attachmentsChanged) {
                    pdfAdapter = editAppointmentDetailsFragment.pdfAdapter;
                    Intrinsics.checkNotNull(pdfAdapter);
                    int pdfCount = pdfAdapter.getItemCount();
                    for (int index = 0; index < pdfCount; index++) {
                        pdfAdapter = editAppointmentDetailsFragment.pdfAdapter;
                        Intrinsics.checkNotNull(pdfAdapter);
                        // PDF items whose count is zero or less get a part built from their URI;
                        // items with a positive count are skipped.
                        if (((ParcelableItem) pdfAdapter.get(index)).count <= 0) {
                            pdfAdapter = editAppointmentDetailsFragment.pdfAdapter;
                            Intrinsics.checkNotNull(pdfAdapter);
                            Uri uri = ((ParcelableItem) pdfAdapter.get(index)).imageUri;
                            Intrinsics.checkNotNullExpressionValue(uri, "pdfAdapter!![i].uri");
                            // PDFs use the same 1-based numbering as photos, so the first photo
                            // and the first PDF both pass index 1.
                            editAppointmentDetailsFragment.createAttachmentPart(index + 1, uri);
                        }
                    }
                }
                RequestBody requestBody = null;
                // The description is sent as a plain form field only when its text is non-empty.
                if (String.valueOf(editAppointmentDetailsFragment.getBinding().attachmentsLayout.etBrieflyDescription.getText()).length() > 0) {
                    requestBody = RequestBody.Companion.create(MultipartBody.FORM, String.valueOf(editAppointmentDetailsFragment.getBinding().attachmentsLayout.etBrieflyDescription.getText()));
                }
                String reasonId = editAppointmentDetailsFragment.reasonId;
                ModelVisit currentVisit = editAppointmentDetailsFragment.visit;
                // Only send the reason when it differs from the visit's current one
                RequestBody reasonBody = (reasonId == null || reasonId.length() <= 0 || Intrinsics.areEqual(editAppointmentDetailsFragment.reasonId, String.valueOf(currentVisit != null ? Integer.valueOf(currentVisit.reasonId) : null))) ? null : RequestBody.Companion.create(MultipartBody.FORM, String.valueOf(editAppointmentDetailsFragment.reasonId));
                ArrayList<MultipartBody.Part> formDataParts = editAppointmentDetailsFragment.formDataParts;
                // An empty list counts as no change: it becomes null, which the check below treats
                // as absent.
                ArrayList<MultipartBody.Part> attachmentParts = (formDataParts == null || formDataParts.isEmpty()) ? null : editAppointmentDetailsFragment.formDataParts;
                ArrayList<String> deletedIds = editAppointmentDetailsFragment.deletedAttachmentIds;
                ArrayList<String> removedIds = (deletedIds == null || deletedIds.isEmpty()) ? null : editAppointmentDetailsFragment.deletedAttachmentIds;
                // When all four are absent there is nothing to update, so the user sees an error
                // toast and no request is made.
                if (requestBody == null && reasonBody == null && attachmentParts == null && removedIds == null) {
                    ToastHelper.error(editAppointmentDetailsFragment.requireContext(), editAppointmentDetailsFragment.getString(StringResourceIds.msg_you_havent_update_any_information));
                } else {
                    EditAppointmentViewModel viewModel = editAppointmentDetailsFragment.getViewModel();
                    ModelVisit visit = editAppointmentDetailsFragment.visit;
                    if (visit != null) {
                        visitId = visit.id;
                    }
                    // Throws NullPointerException if the fragment has no visit, because the update
                    // is addressed by visit id.
                    Intrinsics.checkNotNull(visitId);
                    viewModel.updateAppointmentDetails(visitId, requestBody, reasonBody, attachmentParts, removedIds);
                }
                return;
            }
        }
    }
}
