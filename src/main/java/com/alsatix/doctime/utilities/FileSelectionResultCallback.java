/*
 * Routes an ActivityResult from one of MediaPickerHelper's launchers to the helper's
 * FileSelectionListener, picking the listener method by the selector fixed at construction. Only
 * RESULT_OK results are forwarded, with their data Intent, and a missing listener drops them
 * silently. For the camera selector, a result that is neither OK nor cancelled shows a long
 * Snackbar on the helper fragment's view asking the user to grant permission.
 */
package com.alsatix.doctime.utilities;

import android.app.Activity;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.material.snackbar.Snackbar;

import app.subscription.otp.ActionClickListener;

// Result callback for MediaPickerHelper's launchers: 0 camera, 1 gallery, any other value file chooser.
public final class FileSelectionResultCallback implements ActivityResultCallback {
  public final int selector;
  /**
   * The listener is read from owner.fileCallback on each result, so it can be set or replaced
   * after this callback is built.
   */
  public final MediaPickerHelper owner;

  public FileSelectionResultCallback(MediaPickerHelper owner, int selector) {
    this.selector = selector;
    this.owner = owner;
  }

  @Override
  public void onActivityResult(Object value) {
    switch (this.selector) {
      case 0:
        if (((ActivityResult) value).getResultCode() == Activity.RESULT_OK) {
          FileSelectionListener callback = this.owner.fileCallback;
          if (callback != null) {
            callback.onImageCaptureResult(((ActivityResult) value).getData());
          }
          return;
        } else if (((ActivityResult) value).getResultCode() != Activity.RESULT_CANCELED) {
          // requireView throws if the fragment has no view when the result arrives.
          View view = this.owner.fragment.requireView();
          Snackbar action = Snackbar.make(view, "Please grant permission in app settings", Snackbar.LENGTH_LONG).setAction("Ok", new ActionClickListener(this.owner, 16));
          action.show();
          return;
        } else {
          return;
        }
      case 1:
        if (((ActivityResult) value).getResultCode() == Activity.RESULT_OK) {
          FileSelectionListener listener = this.owner.fileCallback;
          if (listener != null) {
            listener.onGalleryImageSelectionResult(((ActivityResult) value).getData());
          }
          return;
        } else {
          return;
        }
      default:
        if (((ActivityResult) value).getResultCode() == Activity.RESULT_OK) {
          FileSelectionListener listener = this.owner.fileCallback;
          if (listener != null) {
            listener.onFileSelectionResult(((ActivityResult) value).getData());
          }
          return;
        } else {
          return;
        }
    }
  }
}
