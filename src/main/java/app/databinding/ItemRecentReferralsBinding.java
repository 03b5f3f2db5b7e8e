/*
 * Holds direct references to the views of a recent-referral row: a photo and five text views under
 * a ConstraintLayout root. inflate builds the layout and hands its root to bind. bind finds each
 * child by id and fails at once, naming the missing id's resource, if any child is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class ItemRecentReferralsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgPhoto;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvPendingText;

  @NonNull
  public final AppCompatTextView tvPoints;

  @NonNull
  public final AppCompatTextView tvStatusPending;

  @NonNull
  public final AppCompatTextView tvUserName;

  public ItemRecentReferralsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgPhoto, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvPendingText, @NonNull AppCompatTextView tvPoints,
      @NonNull AppCompatTextView tvStatusPending, @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.imgPhoto = imgPhoto;
    this.tvDate = tvDate;
    this.tvPendingText = tvPendingText;
    this.tvPoints = tvPoints;
    this.tvStatusPending = tvStatusPending;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentReferralsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the root by hand only when asked. The parent still
    // supplies the layout params, while attaching stays the caller's choice.
    View root = inflater.inflate(LayoutIds.item_recent_referrals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentReferralsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was not found.
    int id;
    // Any break out of this labelled block skips the return and falls through to the error below.
    // The lookups run in a fixed order, so only the first missing view is reported.
    missingId: {
      id = ViewIds.img_photo;
      ShapeableImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = ViewIds.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = ViewIds.tv_pending_text;
      AppCompatTextView tvPendingText = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingText == null) {
        break missingId;
      }

      id = ViewIds.tv_points;
      AppCompatTextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = ViewIds.tv_status_pending;
      AppCompatTextView tvStatusPending = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusPending == null) {
        break missingId;
      }

      id = ViewIds.tv_user_name;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemRecentReferralsBinding((ConstraintLayout) rootView, imgPhoto, tvDate,
          tvPendingText, tvPoints, tvStatusPending, tvUserName);
    }
    // If, say, tv_points is missing, id still holds its value here, so the message carries that
    // id's full resource name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
