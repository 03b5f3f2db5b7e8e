/*
 * Binds the views of a review layout, inflated here from its layout resource. inflate builds the
 * view tree without attaching it, adds it to the parent only when asked, then hands the root to
 * bind. bind looks up ten required child views by id in a fixed order and stores them, with the
 * root, in final fields. It stops at the first absent view and throws a NullPointerException
 * naming that view's resource, so a returned binding never holds a null field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

/**
 * View binding for fragment_doctor_review.
 */
public final class FragmentDoctorReviewBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.TextView averageRatingText;

  @NonNull
  public final android.widget.ProgressBar progressBar1;

  @NonNull
  public final android.widget.ProgressBar progressBar2;

  @NonNull
  public final android.widget.ProgressBar progressBar3;

  @NonNull
  public final android.widget.ProgressBar progressBar4;

  @NonNull
  public final android.widget.ProgressBar progressBar5;

  @NonNull
  public final android.widget.ProgressBar progressIndicator;

  @NonNull
  public final android.widget.RatingBar ratingBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView reviewList;

  @NonNull
  public final android.widget.TextView totalRatingText;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so callers never build a
   * partial binding.
   */
  private FragmentDoctorReviewBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.TextView averageRatingText, @NonNull android.widget.ProgressBar progressBar1, @NonNull android.widget.ProgressBar progressBar2, @NonNull android.widget.ProgressBar progressBar3, @NonNull android.widget.ProgressBar progressBar4, @NonNull android.widget.ProgressBar progressBar5, @NonNull android.widget.ProgressBar progressIndicator, @NonNull android.widget.RatingBar ratingBar, @NonNull androidx.recyclerview.widget.RecyclerView reviewList, @NonNull android.widget.TextView totalRatingText) {
    this.rootView = rootView;
    this.averageRatingText = averageRatingText;
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
    this.progressBar3 = progressBar3;
    this.progressBar4 = progressBar4;
    this.progressBar5 = progressBar5;
    this.progressIndicator = progressIndicator;
    this.ratingBar = ratingBar;
    this.reviewList = reviewList;
    this.totalRatingText = totalRatingText;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    // Returns the view passed to bind, which is the layout's top-level FrameLayout.
    return rootView;
  }

  @NonNull
  public static FragmentDoctorReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoctorReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent, which bind needs. parent still supplies layout params. With attachToParent true,
    // parent must not be null or addView throws.
    View root = inflater.inflate(LayoutIds.fragment_doctor_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoctorReviewBinding bind(@NonNull View rootView) {
    // id always holds the id last tried. The labelled block ends either in the return or in a
    // break, so after the block id is the first missing view.
    int id;
    missingId: {
      // For example, if progress_bar3 is absent, the text view and bars 1 and 2 were found, the
      // break leaves id at progress_bar3, and the exception names that resource.
      id = com.alsatix.doctime.R.id.average_rating_text;
      android.widget.TextView averageRatingText = ViewBindings.findChildViewById(rootView, id);
      if (averageRatingText == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.progress_bar1;
      android.widget.ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.progress_bar2;
      android.widget.ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.progress_bar3;
      android.widget.ProgressBar progressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.progress_bar4;
      android.widget.ProgressBar progressBar4 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar4 == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.progress_bar5;
      android.widget.ProgressBar progressBar5 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar5 == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.progress_indicator;
      android.widget.ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = ViewIds.rating_bar;
      android.widget.RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.review_list;
      androidx.recyclerview.widget.RecyclerView reviewList = ViewBindings.findChildViewById(rootView, id);
      if (reviewList == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.total_rating_text;
      android.widget.TextView totalRatingText = ViewBindings.findChildViewById(rootView, id);
      if (totalRatingText == null) {
        break missingId;
      }

      // The cast runs only after all ten lookups succeed, so a root that is not a FrameLayout
      // fails here with ClassCastException instead.
      return new FragmentDoctorReviewBinding((android.widget.FrameLayout) rootView, averageRatingText, progressBar1, progressBar2, progressBar3, progressBar4, progressBar5, progressIndicator, ratingBar, reviewList, totalRatingText);
    }
    // Reached only through a break, never after the return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
