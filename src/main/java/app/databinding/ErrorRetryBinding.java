/*
 * Binds an error and retry layout made of a message text, a progress bar and a retry control. bind
 * checks four children in order and throws a NullPointerException naming the first missing one. A
 * divider is required but not kept. The message view is exposed under two field names that share
 * one reference.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import com.alsatix.doctime.R;

public final class ErrorRetryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView errorMessage;
  /**
   * Not annotated and not a constructor parameter; the constructor points it at the same view as
   * errorMessage, so either name can be used.
   */
  public final MaterialTextView errorMsg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView retryButton;

  public ErrorRetryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView errorMessage, @NonNull ProgressBar progressBar,
      @NonNull TextView retryButton) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    // Runs after errorMessage is assigned, so it copies the already-set reference rather than a
    // default null.
    this.errorMsg = this.errorMessage;
    this.progressBar = progressBar;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorRetryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The error_msg child is stored in the errorMessage field, and errorMsg aliases the same
      // view.
      id = R.id.error_msg;
      MaterialTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      // The divider must exist, but nothing keeps a reference to it.
      id = R.id.hr_divider;
      View hrDivider = ViewBindings.findChildViewById(rootView, id);
      if (hrDivider == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retry_button;
      TextView retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      return new ErrorRetryBinding((ConstraintLayout) rootView, errorMessage, progressBar,
          retryButton);
    }
    // The ID of the failed step becomes the message; for example, a missing retry_button is
    // reported after three successful lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
