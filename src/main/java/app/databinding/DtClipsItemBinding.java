/*
 * Checks that a clips row view contains its thumbnail list, start guideline and label, then wraps
 * only the root in a binding. bind checks the three ids in order and throws with the resource name
 * of the first one missing. The found children are not stored, so callers reach them through the
 * root; there is no inflate method, so the view comes from elsewhere.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DtClipsItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DtClipsItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DtClipsItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so on a break it names the first missing child for the
    // exception below.
    missingId: {
      id = ViewIds.rvDtClipsThumbnail;
      RecyclerView rvDtClipsThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (rvDtClipsThumbnail == null) {
        break missingId;
      }

      id = ViewIds.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = ViewIds.tv_dtClipsLabel;
      TextView tvDtClipsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDtClipsLabel == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root, otherwise the cast throws.
      return new DtClipsItemBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
