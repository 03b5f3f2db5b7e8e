/*
 * Receives media picker results for the patient photo: gallery and camera results are turned into
 * a bitmap through the fragment's MediaPickerHelper and passed to the fragment's
 * handleImageResult. When no usable intent arrives, an error toast with the localized bitmap-null
 * message is shown instead. Generic file selection results fall back to the interface's default
 * handling.
 */
package app.ehr.editpersonal;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.alsatix.doctime.utilities.FileSelectionListener;
import com.alsatix.doctime.utilities.MediaPickerHelper;

import kotlin.Unit;

import com.alsatix.doctime.R;

import app.cart.listener.ToastHelper;

public final class EditPatientInfoImageResultListener implements FileSelectionListener {
    public final EditPersonalInfoFragment fragment;

    public EditPatientInfoImageResultListener(EditPersonalInfoFragment editPersonalInfoFragment) {
        this.fragment = editPersonalInfoFragment;
    }

    @Override
    public void onGalleryImageSelectionResult(Intent intent) {
        Object result;
        Bitmap bitmap;
        // The toast shows only when result stays null, which here means the intent itself was
        // null.
        boolean handled = true;
        EditPersonalInfoFragment this$0 = this.fragment;
        if (intent != null) {
            MediaPickerHelper mediaPickerHelper = this$0.imagePicker;
            if (mediaPickerHelper != null) {
                // A missing picker gives a null bitmap, which is still passed to handleImageResult
                // without a toast.
                bitmap = mediaPickerHelper.getBitmapFromSelectedGalleryImage(intent);
            } else {
                bitmap = null;
            }
            this$0.handleImageResult(bitmap);
            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        if (result == null) {
            handled = false;
        }
        if (!handled) {
            // The localized text is looked up by key, with the string resource as the fallback.
            ToastHelper.error(this$0.getMContext(), this$0.getViewModel().getLocale("message_bitmap_null", this$0.getMContext().getString(R.string.message_bitmap_null)));
        }
    }

    @Override
    public void onImageCaptureResult(Intent intent) {
        Bitmap bitmap;
        boolean handled = true;
        EditPersonalInfoFragment this$0 = this.fragment;
        // Starts as null, so an intent without a data URI also leads to the error toast.
        Object result = null;
        if (intent != null) {
            Uri data = intent.getData();
            if (data != null) {
                MediaPickerHelper mediaPickerHelper = this$0.imagePicker;
                if (mediaPickerHelper != null) {
                    // The image is read from the URI that the capture intent returned.
                    bitmap = mediaPickerHelper.getBitmapFromCapturedImageUri(data);
                } else {
                    bitmap = null;
                }
                this$0.handleImageResult(bitmap);
                result = Unit.INSTANCE;
            }
        } else {
            result = null;
        }
        if (result == null) {
            handled = false;
        }
        if (!handled) {
            ToastHelper.error(this$0.getMContext(), this$0.getViewModel().getLocale("message_bitmap_null", this$0.getMContext().getString(R.string.message_bitmap_null)));
        }
    }

    @Override
    public void onFileSelectionResult(Intent intent) {
        // File selection is not handled specially here and goes to the interface's default
        // implementation.
        FileSelectionListener.FileSelectionDefaults.onFileSelectionResult(this, intent);
    }
}
