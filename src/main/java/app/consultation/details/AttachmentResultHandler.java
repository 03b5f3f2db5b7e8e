/*
 * Turns the results of the file picker, the gallery picker and the camera into attachment items
 * for AwaitingInformationFragment. Each callback works the same way: it resolves a display name
 * and a File through the fragment, drops the adapter's last entry, and builds
 * AddItemState.AttachmentItem objects. It records them in the shared AttachmentStore list and in
 * the adapter, then asks the fragment to refresh its attachment controls. The gallery path caps
 * the total at ten. The camera path does nothing when it gets no result URI.
 */
package app.consultation.details;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import app.model.AddItemState;
import com.alsatix.doctime.utilities.FileSelectionListener;
import com.alsatix.doctime.utilities.DoctimeUtilsKt;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class AttachmentResultHandler implements FileSelectionListener {
    /**
     * Every callback reads from this fragment: the content resolver (through its activity), the
     * file helpers, the adapter and the UI refresh methods.
     */
    public final AwaitingInformationFragment fragment;

    public AttachmentResultHandler(AwaitingInformationFragment consultationDetailsFragment) {
        this.fragment = consultationDetailsFragment;
    }

    /**
     * Handles a single document pick; the attachment's URI comes from the intent's data.
     */
    @Override // com.alsatix.doctime.utilities.FileSelectionListener
    public void onFileSelectionResult(Intent intent) {
        // The interface's default handling runs first, before any item is built.
        FileSelectionListener.FileSelectionDefaults.onFileSelectionResult(this, intent);
        Uri data = intent != null ? intent.getData() : null;
        AwaitingInformationFragment consultationDetailsFragment = this.fragment;
        Context activity = consultationDetailsFragment.getActivity();
        ContentResolver contentResolver = activity != null ? activity.getContentResolver() : null;
        // Both checks throw NullPointerException if the fragment has no activity or the intent
        // carries no URI, so a detached fragment fails here instead of adding anything.
        Intrinsics.checkNotNull(contentResolver);
        Intrinsics.checkNotNull(data);
        String fileName = DoctimeUtilsKt.getFileName(contentResolver, data);
        File file = consultationDetailsFragment.getFile(data, fileName);
        Log.d(consultationDetailsFragment.getTAG(), ": " + file);
        // The adapter's last entry is dropped before the new item is appended, so the new
        // attachment takes that last position.
        consultationDetailsFragment.getAttachmentAdapter().removeLastItem();
        // The id is the millisecond clock narrowed to int, which keeps only its low 32 bits; the
        // extension is derived from the resolved file name.
        AddItemState.AttachmentItem attachmentItem = new AddItemState.AttachmentItem((int) System.currentTimeMillis(), fileName, data, file, consultationDetailsFragment.getFileSize(file), consultationDetailsFragment.getFileExtension(fileName));
        // The store is updated before the adapter so that the store's size already counts this
        // item when the UI is refreshed.
        AttachmentStore.getAttachMeantList().add(attachmentItem);
        consultationDetailsFragment.getAttachmentAdapter().addSingleDataToList(attachmentItem);
        // These three fragment calls run in the same order in all three callbacks.
        consultationDetailsFragment.updateAttachmentPlusButton();
        consultationDetailsFragment.refreshAttachmentSection();
        consultationDetailsFragment.hideAttachmentPlusButton();
    }

    @Override // com.alsatix.doctime.utilities.FileSelectionListener
    public void onGalleryImageSelectionResult(Intent intent) {
        ContentResolver contentResolver;
        ClipData clipData = intent != null ? intent.getClipData() : null;
        AwaitingInformationFragment consultationDetailsFragment = this.fragment;
        // The last entry is removed once per batch, not once per picked image.
        consultationDetailsFragment.getAttachmentAdapter().removeLastItem();
        ArrayList arrayList = new ArrayList();
        // With no clip data the count is 0, the loop is skipped, and the single-URI branch below
        // handles the intent instead.
        int itemCount = clipData != null ? clipData.getItemCount() : 0;
        for (int i = 0; i < itemCount; i++) {
            // stop once ten attachments are reached in total
            if (AttachmentStore.getAttachMeantList().size() + arrayList.size() == 10) {
                break;
            }
            ClipData.Item itemAt = clipData != null ? clipData.getItemAt(i) : null;
            Uri uri = itemAt != null ? itemAt.getUri() : null;
            Context activity = consultationDetailsFragment.getActivity();
            if (activity != null) {
                contentResolver = activity.getContentResolver();
            } else {
                contentResolver = null;
            }
            Intrinsics.checkNotNull(contentResolver);
            Intrinsics.checkNotNull(uri);
            String fileName = DoctimeUtilsKt.getFileName(contentResolver, uri);
            File file = consultationDetailsFragment.getFile(uri, fileName);
            Log.d(consultationDetailsFragment.getTAG(), ": " + consultationDetailsFragment.getFileSize(file));
            Log.d(consultationDetailsFragment.getTAG(), file + " ");
            arrayList.add(new AddItemState.AttachmentItem((int) System.currentTimeMillis(), fileName, uri, file, consultationDetailsFragment.getFileSize(file), consultationDetailsFragment.getFileExtension(fileName)));
        }
        // A single pick can arrive in the intent's data rather than in clip data, so that URI is
        // used here.
        if (itemCount == 0) {
            Uri data = intent != null ? intent.getData() : null;
            Context activity = consultationDetailsFragment.getActivity();
            ContentResolver resolver = activity != null ? activity.getContentResolver() : null;
            Intrinsics.checkNotNull(resolver);
            Intrinsics.checkNotNull(data);
            String fileName = DoctimeUtilsKt.getFileName(resolver, data);
            File file = consultationDetailsFragment.getFile(data, fileName);
            Log.d(consultationDetailsFragment.getTAG(), ": " + file);
            arrayList.add(new AddItemState.AttachmentItem((int) System.currentTimeMillis(), fileName, data, file, consultationDetailsFragment.getFileSize(file), consultationDetailsFragment.getFileExtension(fileName)));
        }
        // The whole batch is appended to the store and the adapter in one step each.
        AttachmentStore.getAttachMeantList().addAll(arrayList);
        consultationDetailsFragment.getAttachmentAdapter().addToList(arrayList);
        consultationDetailsFragment.updateAttachmentPlusButton();
        consultationDetailsFragment.refreshAttachmentSection();
        consultationDetailsFragment.hideAttachmentPlusButton();
    }

    @Override // com.alsatix.doctime.utilities.FileSelectionListener
    public void onImageCaptureResult(Intent intent) {
        ContentResolver contentResolver;
        // With no intent or no URI the method returns without touching the adapter or the store.
        if (intent != null) {
            Uri data = intent.getData();
            if (data != null) {
                AwaitingInformationFragment consultationDetailsFragment = this.fragment;
                Context activity = consultationDetailsFragment.getActivity();
                if (activity != null) {
                    contentResolver = activity.getContentResolver();
                } else {
                    contentResolver = null;
                }
                Intrinsics.checkNotNull(contentResolver);
                // ".jpg" is appended to the resolved name; for example, "photo" becomes
                // "photo.jpg". The extension field below is fixed to "jpg" rather than taken from
                // the name.
                String fileName = DoctimeUtilsKt.getFileName(contentResolver, data) + ".jpg";
                File file = consultationDetailsFragment.getFile(data, fileName);
                consultationDetailsFragment.getAttachmentAdapter().removeLastItem();
                AddItemState.AttachmentItem attachmentItem = new AddItemState.AttachmentItem((int) System.currentTimeMillis(), fileName, data, file, consultationDetailsFragment.getFileSize(file), "jpg");
                AttachmentStore.getAttachMeantList().add(attachmentItem);
                consultationDetailsFragment.getAttachmentAdapter().addSingleDataToList(attachmentItem);
                consultationDetailsFragment.updateAttachmentPlusButton();
                consultationDetailsFragment.refreshAttachmentSection();
                consultationDetailsFragment.hideAttachmentPlusButton();
            }
        }
    }
}
