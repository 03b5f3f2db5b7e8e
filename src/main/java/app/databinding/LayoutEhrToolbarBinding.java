/*
 * Binds the toolbar layout's five child views to typed fields. inflate builds the hierarchy and
 * always hands it to bind. bind looks each required id up in turn and either returns a holder of
 * final references or throws, naming the first id it could not find. getRoot returns the root that
 * bind was given, cast to ConstraintLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for layout_ehr_toolbar: back button, title, share button and a loading bar.
 */
public final class LayoutEhrToolbarBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.ImageView backButton;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.LinearLayout shareButton;

  @NonNull
  public final android.widget.TextView tvShare;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  /**
   * Private, so every instance comes from bind. Each field is non-null because bind returns only
   * after all five lookups succeed.
   */
  private LayoutEhrToolbarBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.ImageView backButton, @NonNull android.widget.TextView tvTitle, @NonNull android.widget.LinearLayout shareButton, @NonNull android.widget.TextView tvShare, @NonNull android.widget.ProgressBar progressBar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.tvTitle = tvTitle;
    this.shareButton = shareButton;
    this.tvShare = tvShare;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEhrToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the inflated layout itself while parent
    // still supplies its layout params. Attaching is done by hand below.
    View root = inflater.inflate(com.alsatix.doctime.R.layout.layout_ehr_toolbar, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEhrToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.alsatix.doctime.R.id.iv_back;
      android.widget.ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The title field is bound from header_title and the back button from iv_back, so the field
      // names do not follow these ids.
      id = com.alsatix.doctime.R.id.header_title;
      android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.share_button;
      android.widget.LinearLayout shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.tv_share;
      android.widget.TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.progress_bar;
      android.widget.ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root cast runs only after every child is found. A root of another type therefore fails
      // with ClassCastException instead of the missing-view message.
      return new LayoutEhrToolbarBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, backButton, tvTitle, shareButton, tvShare, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
