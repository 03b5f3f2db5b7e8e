/*
 * Gives typed, final references to the views of the review layout so callers skip repeated id
 * lookups. inflate builds the layout from LayoutIds.fragment_dp_review and passes its root to
 * bind. bind finds each required child by id in alphabetical id order and throws on the first one
 * absent; otherwise it hands the found views to the constructor. A binding is tied to the one view
 * tree it was built from, so a different tree needs a new instance.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class DpReviewBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so a layout whose root is any other type throws
   * ClassCastException there.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * pb1 to pb5 come in order from the ids pb_1 to pb_5.
   */
  @NonNull
  public final ProgressBar pb1;

  @NonNull
  public final ProgressBar pb2;

  @NonNull
  public final ProgressBar pb3;

  @NonNull
  public final ProgressBar pb4;

  @NonNull
  public final ProgressBar pb5;

  /**
   * A Material LinearProgressIndicator under id progress_bar, separate from the five plain
   * ProgressBar fields.
   */
  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final RatingBar rbAverageRating;

  @NonNull
  public final RecyclerView rvReview;

  @NonNull
  public final TextView tvAverageRating;

  @NonNull
  public final TextView tvTotalRating;

  /**
   * Stores the views as given, with no checks; only bind guarantees they are non-null.
   */
  public DpReviewBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar pb1,
      @NonNull ProgressBar pb2, @NonNull ProgressBar pb3, @NonNull ProgressBar pb4,
      @NonNull ProgressBar pb5, @NonNull LinearProgressIndicator progressBar,
      @NonNull RatingBar rbAverageRating, @NonNull RecyclerView rvReview,
      @NonNull TextView tvAverageRating, @NonNull TextView tvTotalRating) {
    this.rootView = rootView;
    this.pb1 = pb1;
    this.pb2 = pb2;
    this.pb3 = pb3;
    this.pb4 = pb4;
    this.pb5 = pb5;
    this.progressBar = progressBar;
    this.rbAverageRating = rbAverageRating;
    this.rvReview = rvReview;
    this.tvAverageRating = tvAverageRating;
    this.tvTotalRating = tvTotalRating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root; for a binding made by inflate this is the inflated layout root, not
    // the parent.
    return rootView;
  }

  @NonNull
  public static DpReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while attachToRoot false makes
    // the call return the layout root; with true it would return the parent, and bind would get
    // the wrong root.
    View root = inflater.inflate(LayoutIds.fragment_dp_review, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DpReviewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Any failed lookup breaks out of this block to the error path. id always holds the id just
    // tried, so the message names the missing view, and when several are missing it names the
    // alphabetically first.
    missingId: {
      id = ViewIds.pb_1;
      ProgressBar pb1 = ViewBindings.findChildViewById(rootView, id);
      if (pb1 == null) {
        break missingId;
      }

      id = ViewIds.pb_2;
      ProgressBar pb2 = ViewBindings.findChildViewById(rootView, id);
      if (pb2 == null) {
        break missingId;
      }

      id = ViewIds.pb_3;
      ProgressBar pb3 = ViewBindings.findChildViewById(rootView, id);
      if (pb3 == null) {
        break missingId;
      }

      id = ViewIds.pb_4;
      ProgressBar pb4 = ViewBindings.findChildViewById(rootView, id);
      if (pb4 == null) {
        break missingId;
      }

      id = ViewIds.pb_5;
      ProgressBar pb5 = ViewBindings.findChildViewById(rootView, id);
      if (pb5 == null) {
        break missingId;
      }

      id = ViewIds.progress_bar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // rb_1 to rb_5, and later view_line, must exist for bind to succeed, although the binding
      // keeps no field for them.
      id = ViewIds.rb_1;
      RatingBar rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = ViewIds.rb_2;
      RatingBar rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = ViewIds.rb_3;
      RatingBar rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      id = ViewIds.rb_4;
      RatingBar rb4 = ViewBindings.findChildViewById(rootView, id);
      if (rb4 == null) {
        break missingId;
      }

      id = ViewIds.rb_5;
      RatingBar rb5 = ViewBindings.findChildViewById(rootView, id);
      if (rb5 == null) {
        break missingId;
      }

      id = ViewIds.rb_average_rating;
      RatingBar rbAverageRating = ViewBindings.findChildViewById(rootView, id);
      if (rbAverageRating == null) {
        break missingId;
      }

      id = ViewIds.rv_review;
      RecyclerView rvReview = ViewBindings.findChildViewById(rootView, id);
      if (rvReview == null) {
        break missingId;
      }

      id = ViewIds.tv_average_rating;
      TextView tvAverageRating = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageRating == null) {
        break missingId;
      }

      id = ViewIds.tv_total_rating;
      TextView tvTotalRating = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRating == null) {
        break missingId;
      }

      id = ViewIds.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups found a view.
      return new DpReviewBinding((ConstraintLayout) rootView, pb1, pb2, pb3, pb4, pb5, progressBar,
          rbAverageRating, rvReview, tvAverageRating, tvTotalRating);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry; it
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
